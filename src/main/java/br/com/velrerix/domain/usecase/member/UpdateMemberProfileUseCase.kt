/*
 * Builds a cold flow that emits one result from updating the session user's member profile with
 * the given field map.
 */
package br.com.velrerix.domain.usecase.member

import br.com.velrerix.common.model.Result
import kotlinx.coroutines.flow.flow
import app.contactus.repository.UserRepository
import session.SessionManager

class UpdateMemberProfileUseCase(
    private val repository: UserRepository,
) {

    // The session user is read once, when the flow is created
    suspend operator fun invoke(args: HashMap<String, Any?>) = SessionManager.getInstance().user.let { user ->
        flow {
            // An empty map skips the repository and emits success straight away, so no request is
            // made.
            if (args.isEmpty()) emit(Result.Success(Unit))
            else emit(repository.updateMemberProfile(user?.memberResourceUri ?: "", args))
        }
    }
}
