/*
 * Loads the reasons for deleting an account and posts the deletion request.
 */
package br.com.velrerix.data.network.service

import br.com.velrerix.data.network.model.base.PagedListResponse
import br.com.velrerix.data.network.model.settings.DeleteAccountPayloadRequest
import br.com.velrerix.data.network.model.settings.DeleteAccountReasonResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit service bound in NetworkModule; each area adds the calls its data sources make.
 */
interface SettingsService {
    /**
     * Every reason of the group, in one page.
     */
    @GET("v1/delete_account_reason/")
    suspend fun getDeleteAccountReasons(@Query("group") group: Int, @Query("limit") limit: Int = 0): Response<PagedListResponse<DeleteAccountReasonResponse>>

    /**
     * Sends the chosen reason payload; the body type is Unit, so only the Response status reports
     * whether the account was deleted.
     */
    @POST("v1/basic_user/delete_account/")
    suspend fun deleteUserAccount(@Body body: DeleteAccountPayloadRequest): Response<Unit>
}
