/*
 * Adapts the Retrofit user service to UserDataSource for account operations such as patching
 * person data, unblocking, changing email and migrating accounts. Every method awaits its service
 * call and throws HttpException carrying the response on any non-2xx status. Otherwise it returns
 * the body through !!, so a null body raises NullPointerException. No state is shared and calls
 * need no particular order.
 */
package br.com.velrerix.data.data_sources.user

import br.com.velrerix.data.network.model.change_email.ChangeEmailRequest
import br.com.velrerix.data.network.model.change_email.ValidateTokenRequest
import br.com.velrerix.data.network.model.migrate_account.MigrateAccountRequest
import br.com.velrerix.data.network.model.user.BasicUserPersonBasicInfoRequest
import br.com.velrerix.data.network.model.user.BasicUserPersonRequest
import br.com.velrerix.data.network.model.user.TokenRequest
import br.com.velrerix.data.network.service.UserService
import br.com.velrerix.models.UpdateBasicUserPersonRequest
import retrofit2.HttpException

/**
 * Holds only the injected UserService; arguments pass through unchanged except in
 * patchWasUserValidated, patchUserBasicInfo and unblockUser, which reshape them first.
 */
class UserRemoteDataSourceImpl(
    private val userService: UserService,
) : UserDataSource {
    /**
     * The person's was_user_validated flag is set to wasValidated.
     */
    override suspend fun patchWasUserValidated(
        userId: Int,
        wasValidated: Boolean,
    ) = userService.patchWasUserLinked(userId = userId, body = mapOf("was_user_validated" to wasValidated)).let { response ->
        if (!response.isSuccessful) throw HttpException(response)
        // The flag is sent as a one-entry map through the service's patchWasUserLinked, so the
        // body carries no other person field.
        response.body()!!
    }

    /**
     * The request's hashMap is passed as the body, so exactly the entries in that map are sent.
     */
    override suspend fun patchUserBasicInfo(
        userId: Int,
        request: BasicUserPersonBasicInfoRequest,
    ) = userService.patchUserBasicInfo(
        userId = userId,
        map = request.hashMap,
    ).let { response ->
        if (!response.isSuccessful) throw HttpException(response)
        response.body()!!
    }

    /**
     * The raw token is wrapped in a TokenRequest before sending.
     */
    override suspend fun unblockUser(token: String) = userService.unblockUser(
        TokenRequest(token = token),
    ).let { response ->
        if (!response.isSuccessful) throw HttpException(response)
        response.body()!!
    }

    override suspend fun changeEmail(request: ChangeEmailRequest) = userService.changeEmail(request).let { response ->
        if (!response.isSuccessful) throw HttpException(response)
        response.body()!!
    }

    /**
     * Takes the same MigrateAccountRequest type as migrateAccount but calls a different service
     * method.
     */
    override suspend fun emailRedefinitionToken(request: MigrateAccountRequest) = userService.emailRedefinitionToken(request).let { response ->
        if (!response.isSuccessful) throw HttpException(response)
        response.body()!!
    }

    override suspend fun migrateAccount(request: MigrateAccountRequest) = userService.migrateAccount(request).let { response ->
        if (!response.isSuccessful) throw HttpException(response)
        response.body()!!
    }

    override suspend fun patchUser(userId: Int, request: BasicUserPersonRequest) = userService.patchUser(userId, request).let { response ->
        if (!response.isSuccessful) throw HttpException(response)
        response.body()!!
    }

    override suspend fun unlinkUser(userId: Int) = userService.unlinkUser(userId).let { response ->
        if (!response.isSuccessful) throw HttpException(response)
        response.body()!!
    }

    override suspend fun validateToken(request: ValidateTokenRequest) = userService.validateToken(request).let { response ->
        if (!response.isSuccessful) throw HttpException(response)
        response.body()!!
    }

    /**
     * Overload of patchUser: a Long id with UpdateBasicUserPersonRequest resolves here, e.g.
     * patchUser(5L, req), while an Int id with BasicUserPersonRequest resolves to the one above.
     */
    override suspend fun patchUser(userId: Long, request: UpdateBasicUserPersonRequest) = userService.patchUser(userId, request).let { response ->
        if (!response.isSuccessful) throw HttpException(response)
        response.body()!!
    }
}
