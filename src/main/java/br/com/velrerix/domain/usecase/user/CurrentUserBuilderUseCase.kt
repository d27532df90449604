/*
 * Builds a BasicUser snapshot from the session's stored user, returning null when no user is in
 * session.
 */
package br.com.velrerix.domain.usecase.user

import session.SessionManager
import app.mapping.EntityMapper
import br.com.velrerix.models.TertiaryGroup
import group.TertiaryGroupData
import user.BasicUser

class CurrentUserBuilderUseCase(
    private val tertiaryGroupMapper: EntityMapper<TertiaryGroup, TertiaryGroupData>?
) {
    fun buildCurrentUser() = SessionManager.getInstance().user?.let {
        // Email comes from the nested user record, and absent Facebook flags default to false. The
        // tertiary group is mapped only when both the group and the optional mapper exist;
        // otherwise it stays null.
        BasicUser(
            id = it.id,
            email = it.user?.email,
            fullName = it.fullName,
            cpf = it.cpf,
            photo = it.photo,
            phone = it.phone,
            mobilePhone = it.mobilePhone,
            birthday = it.birthday,
            userType = it.userType,
            resourceUri = it.resourceUri,
            isValidFacebookEmail = it.isValidFacebookEmail ?: false,
            hasFacebookProfile = it.hasFacebookProfile ?: false,
            tertiaryGroup = it.tertiaryGroup?.let { group -> tertiaryGroupMapper?.map(group) }
        )
    }
}
