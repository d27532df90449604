/*
 * Sends a Contestation to the repository that pairs the session user's member resource URI with
 * the caller's patch text.
 */
package br.com.velrerix.domain.usecase.member

import app.contactus.repository.UserRepository
import model.Contestation
import session.SessionManager

class MemberRequestUseCase(
    private val repository: UserRepository,
) {

    /**
     * This needs a session user, because the !! throws when none is set.
     */
    suspend fun fetchMemberResource(
        resource: String,
    ) = repository.sendContestation(
        Contestation(
            url = SessionManager.getInstance().user!!.memberResourceUri,
            patch = resource
        )
    )
}
