/*
 * Declares the Retrofit endpoints for account work. Profile patches and unlinking go to
 * v1/basic_user_person/{id}, and unblock, e-mail change, token requests, token validation and
 * account migration are posts to v1/basic_user. Every function suspends and returns the raw
 * Response, so an HTTP error status comes back as a value that callers check themselves. Relative
 * paths resolve against the base URL of the Retrofit instance that builds the implementation.
 */
package br.com.velrerix.data.network.service

import br.com.velrerix.data.network.model.change_email.ChangeEmailRequest
import br.com.velrerix.data.network.model.change_email.ValidateTokenRequest
import br.com.velrerix.data.network.model.migrate_account.MigrateAccountRequest
import br.com.velrerix.data.network.model.user.BasicUserPersonRequest
import br.com.velrerix.data.network.model.user.TokenRequest
import br.com.velrerix.data.network.model.user.UnlinkUserResponse
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.models.UpdateBasicUserPersonRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The account calls of sign-in, profile and settings.
 */
interface UserService {
    /**
     * This and patchUserBasicInfo hit the same path. The map's keys decide which fields change,
     * and this variant discards the response body.
     */
    @PATCH("v1/basic_user_person/{userId}/")
    suspend fun patchWasUserLinked(@Path("userId") userId: Int, @Body body: Map<String, Boolean>): Response<Unit>

    @PATCH("v1/basic_user_person/{userId}/")
    suspend fun patchUserBasicInfo(@Path("userId") userId: Int, @Body map: HashMap<String, Any>): Response<BasicUserPerson>

    @POST("v1/basic_user/unblock/")
    suspend fun unblockUser(@Body request: TokenRequest): Response<Unit>

    @POST("v1/basic_user/change_email/")
    suspend fun changeEmail(@Body request: ChangeEmailRequest): Response<Unit>

    /**
     * Takes the same body as migrateAccount; this one asks for the token that confirms the new
     * e-mail of the migrated account.
     */
    @POST("v1/basic_user/email_redefinition_token/")
    suspend fun emailRedefinitionToken(@Body request: MigrateAccountRequest): Response<Unit>

    @POST("v1/basic_user/migrate_account/")
    suspend fun migrateAccount(@Body request: MigrateAccountRequest): Response<Unit>

    /**
     * The query string is fixed in the path, so every call sends format=json and
     * show_pending_alteration=basicuser. Kotlin picks between the two patchUser overloads by the
     * id type (Int here, Long below) and by the body class.
     */
    @PATCH("v1/basic_user_person/{userId}/?format=json&show_pending_alteration=basicuser")
    suspend fun patchUser(@Path("userId") userId: Int, @Body request: BasicUserPersonRequest): Response<BasicUserPerson>

    /**
     * No body is sent; the user id in the path alone selects what is unlinked.
     */
    @POST("v1/basic_user_person/{userId}/unlink/")
    suspend fun unlinkUser(@Path("userId") userId: Int): Response<UnlinkUserResponse>

    /**
     * Unlike the other token calls, this one returns a BasicUserPerson body when it succeeds.
     */
    @POST("v1/basic_user/validate_token/")
    suspend fun validateToken(@Body request: ValidateTokenRequest): Response<BasicUserPerson>

    @PATCH("v1/basic_user_person/{id}/?format=json&show_pending_alteration=basicuser")
    suspend fun patchUser(@Path("id") id: Long, @Body request: UpdateBasicUserPersonRequest): Response<BasicUserPerson>
}
