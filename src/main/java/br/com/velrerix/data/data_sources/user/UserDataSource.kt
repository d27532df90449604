/*
 * Declares the user-account calls. These cover patching the user and its validation flag,
 * token-based unblocking and validation, email change and redefinition, account migration and
 * unlinking.
 */
package br.com.velrerix.data.data_sources.user

import br.com.velrerix.data.network.model.change_email.ChangeEmailRequest
import br.com.velrerix.data.network.model.change_email.ValidateTokenRequest
import br.com.velrerix.data.network.model.migrate_account.MigrateAccountRequest
import br.com.velrerix.data.network.model.user.BasicUserPersonBasicInfoRequest
import br.com.velrerix.data.network.model.user.BasicUserPersonRequest
import br.com.velrerix.data.network.model.user.UnlinkUserResponse
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.models.UpdateBasicUserPersonRequest

interface UserDataSource {
    suspend fun patchWasUserValidated(userId: Int, wasValidated: Boolean): Unit

    suspend fun patchUserBasicInfo(userId: Int, request: BasicUserPersonBasicInfoRequest): BasicUserPerson

    /**
     * Only the token is sent, with no user id.
     */
    suspend fun unblockUser(token: String): Unit

    suspend fun changeEmail(request: ChangeEmailRequest): Unit

    /**
     * Takes the same request type as migrateAccount and likewise returns nothing.
     */
    suspend fun emailRedefinitionToken(request: MigrateAccountRequest): Unit

    suspend fun migrateAccount(request: MigrateAccountRequest): Unit

    suspend fun patchUser(userId: Int, request: BasicUserPersonRequest): BasicUserPerson

    suspend fun unlinkUser(userId: Int): UnlinkUserResponse

    /**
     * Unlike the other token calls, this one answers with the user.
     */
    suspend fun validateToken(request: ValidateTokenRequest): BasicUserPerson

    /**
     * Overloads patchUser above. This version takes a Long id and an UpdateBasicUserPersonRequest,
     * so the id's type and request type pick which one a call reaches. Both return the updated
     * BasicUserPerson.
     */
    suspend fun patchUser(userId: Long, request: UpdateBasicUserPersonRequest): BasicUserPerson
}
