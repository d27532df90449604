/*
 * Pushes the device's current OneSignal player id to the backend for the session user, but only
 * when it differs from the id stored on that user. Every outcome is returned as a Flow of Result.
 * Three early exits each emit a single GENERIC Result.Error with a message: no user or a blank
 * player id, an id that already matches, and a missing nested user record. The update path returns
 * the repository's flow as is. Nothing here modifies the session.
 */
package br.com.velrerix.domain.usecase.user

import session.SessionManager
import app.contactus.repository.AccountRepository
import br.com.velrerix.common.model.Result
import br.com.velrerix.models.Message
import br.com.velrerix.models.MessageError
import br.com.velrerix.models.RegisterBasicUser
import br.com.velrerix.models.UpdateBasicUserPersonRequest
import br.com.velrerix.presentation.base.extensions.getOneSignalId
import com.onesignal.OneSignal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UpdateUserUseCase(private val userRepository: AccountRepository) {

    suspend operator fun invoke() : Flow<Result<*>> {
        val basicUserPerson = SessionManager.getInstance().user
        val playerId = OneSignal.getOneSignalId()
        // A session user and a non-blank player id are both required; if either is missing, the
        // result is the not-logged-in error.
        return if (basicUserPerson != null && !playerId.isNullOrBlank()) {
            if (basicUserPerson.oneSignalId != playerId) {
                val basicUser = basicUserPerson.user
                if (basicUser == null) {
                    flow {
                        emit(
                            Result.Error(
                                type = Result.Error.Type.GENERIC,
                                error = Message(MessageError(message = "null basicUser.user"))
                            )
                        )
                    }
                } else {
                    val registerBasicUser = RegisterBasicUser(
                        id = basicUser.id,
                        firstName = basicUser.firstName,
                        lastName = basicUser.lastName
                    )
                    // The request carries only the new player id, the nested user's id and names,
                    // and the user type.
                    val updateRequest = UpdateBasicUserPersonRequest(
                        oneSignalId = playerId,
                        user = registerBasicUser,
                        userType = basicUserPerson.userType
                    )
                    @Suppress("UNCHECKED_CAST")
                    userRepository.updateBasicUser(
                        basicUserPerson.id!!,
                        updateRequest
                    ) as Flow<Result<*>>
                }
            } else {
                flow {
                    emit(
                        Result.Error(
                            type = Result.Error.Type.GENERIC,
                            error = Message(MessageError(message = "User already up to date"))
                        )
                    )
                }
            }
        } else {
            flow {
                emit(
                    Result.Error(
                        type = Result.Error.Type.GENERIC,
                        error = Message(MessageError(message = "User not logged in"))
                    )
                )
            }
        }
    }
}
