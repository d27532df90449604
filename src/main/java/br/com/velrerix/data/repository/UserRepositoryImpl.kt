/*
 * Adapts account operations to the user data source, turning each remote call into either a cold
 * Flow or, for the avatar update, a direct Result. The methods that return a Flow make their
 * remote call only when that flow is collected, and emit once after the call returns, so a caller
 * that never collects triggers nothing. The avatar update instead performs its request as soon as
 * it is invoked. No state is held besides the data source, so calls can be made in any order.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.common.model.Result
import br.com.velrerix.data.data_sources.user.UserDataSource
import br.com.velrerix.data.network.model.change_email.ChangeEmailRequest
import br.com.velrerix.data.network.model.change_email.ValidateTokenRequest
import br.com.velrerix.data.network.model.migrate_account.MigrateAccountRequest
import br.com.velrerix.data.network.model.user.BasicUserPersonRequest
import br.com.velrerix.data.network.model.user.BasicUserPhotoRequest
import br.com.velrerix.data.network.util.executeNetworkCall
import br.com.velrerix.data.network.util.safeApiCall
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.models.UpdateBasicUserPersonRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import photo.PhotoData
import app.contactus.repository.AccountRepository

/**
 * Every operation delegates to the remote user data source, with network calls run inside
 * safeApiCall or executeNetworkCall.
 */
class UserRepositoryImpl(
    private val userRemoteDataSource: UserDataSource,
) : AccountRepository {

    /**
     * Even though this function is suspend, the request waits for collection; the emitted value is
     * the response's member resource URI, which may be null.
     */
    override suspend fun unlinkUser(userId: Int): Flow<String?> = flow {
        safeApiCall {
            val response = userRemoteDataSource.unlinkUser(userId = userId)
            val resourceURI = response.memberResourceUri
            emit(resourceURI)
        }
    }

    override fun changeEmail(email: String): Flow<Unit> {
        return flow {
            safeApiCall {
                userRemoteDataSource.changeEmail(ChangeEmailRequest(email))
                // Unit is emitted only after changeEmail returns, so a collector receiving a value
                // knows the request finished; the other Unit-returning flows follow the same
                // pattern.
                emit(Unit)
            }
        }
    }

    override fun validateToken(token: String): Flow<BasicUserPerson> {
        return flow {
            safeApiCall {
                val response = userRemoteDataSource.validateToken(ValidateTokenRequest(token = token))
                emit(response)
            }
        }
    }

    override fun unblockUser(token: String): Flow<Unit> {
        return flow {
            safeApiCall {
                userRemoteDataSource.unblockUser(token)
                emit(Unit)
            }
        }
    }

    override fun migrateAccount(migrateAccountRequest: MigrateAccountRequest): Flow<Unit> {
        return flow {
            safeApiCall {
                userRemoteDataSource.migrateAccount(migrateAccountRequest)
                emit(Unit)
            }
        }
    }

    override suspend fun updateUserAvatar(userId: Int, photo: PhotoData): Result<BasicUserPerson> {
        // Copies file name, content and content type from PhotoData into the network request; the
        // person request carries only the photo, with its second argument passed as null.
        val photoRequest = BasicUserPhotoRequest(photo.fileName, photo.content, photo.contentType)
        val basicUserPersonRequest = BasicUserPersonRequest(photoRequest, null)

        // Unlike the flow-based methods, this runs the patch immediately and returns its outcome
        // wrapped by executeNetworkCall.
        return executeNetworkCall {
            val patchUser = userRemoteDataSource.patchUser(
                userId = userId,
                request = basicUserPersonRequest
            )
            Result.Success(patchUser)
        }
    }

    override fun requestEmailRedefinitionToken(migrateAccountRequest: MigrateAccountRequest): Flow<Unit> {
        return flow {
            safeApiCall {
                userRemoteDataSource.emailRedefinitionToken(migrateAccountRequest)
                emit(Unit)
            }
        }
    }

    /**
     * Wraps the possibly null user in Result.Success inside the flow, so failures surface through
     * safeApiCall rather than as a Result value.
     */
    override fun updateBasicUser(id: Long, request: UpdateBasicUserPersonRequest): Flow<Result<BasicUserPerson?>> {
        return flow {
            safeApiCall {
                val user = userRemoteDataSource.patchUser(id, request)
                emit(Result.Success(user))
            }
        }
    }

    /**
     * The return type is inferred from the flow builder as Flow<Unit>; the patch runs on
     * collection, not on this suspend call.
     */
    override suspend fun setWasUserValidated(userId: Int, wasUserValidated: Boolean) = flow {
        safeApiCall {
            userRemoteDataSource.patchWasUserValidated(userId, wasUserValidated)
            emit(Unit)
        }
    }
}
