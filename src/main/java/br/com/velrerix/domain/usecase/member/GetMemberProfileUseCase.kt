/*
 * Builds a cold flow that, when collected, emits the one profile result the repository returns for
 * the session user's member resource URI.
 */
package br.com.velrerix.domain.usecase.member

import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.member_profile.MemberProfile
import kotlinx.coroutines.flow.flow
import app.contactus.repository.UserRepository
import session.SessionManager

class GetMemberProfileUseCase(
    private val repository: UserRepository,
) {

    // The session user is read once, when the flow is created
    operator fun invoke() = SessionManager.getInstance().user.let { user ->
        flow {
            // The cast is unchecked at runtime, so it only tells the compiler the element type.
            @Suppress("UNCHECKED_CAST")
            emit(repository.getMemberProfile(user?.memberResourceUri ?: "") as Result<MemberProfile>)
        }
    }
}
