/*
 * Fetches a subgroup by code and, on success, stores a SubGroup copy of its fields as the
 * session's current subgroup; errors come back unchanged and leave the session untouched.
 */
package br.com.velrerix.domain.usecase.subgroup

import app.contactus.repository.PasswordRepository
import br.com.velrerix.common.model.Result
import app.subgroup.model.Subgroup
import br.com.velrerix.models.SubGroup
import events.SubgroupChangedEvent
import session.SessionManager
import org.greenrobot.eventbus.EventBus

class GetSubgroupByCodeUseCase(private val repository: PasswordRepository) {

    suspend operator fun invoke(code: String): Result<Subgroup> {
        @Suppress("UNCHECKED_CAST")
        val result = repository.getSubgroupByCode(code) as Result<Subgroup>
        if (result is Result.Success) {
            SessionManager.getInstance().subGroup = result.data.run {
                SubGroup(id, name, code, appId, group, bonusUrl, masterChurchGroup, totalTertiaryGroups, resourceUri, onesignalAppId, visitorsGroup)
            }
            // Posted only after the session assignment, so subscribers reacting to the event
            // already read the new subgroup.
            EventBus.getDefault().post(SubgroupChangedEvent())
        }
        return result
    }
}
