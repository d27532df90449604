/*
 * Live calls: whether any channel is live, the accept-Jesus and prayer forms, and reaction counts
 * per transmission.
 */
package br.com.velrerix.data.network.service

import br.com.velrerix.data.network.model.live.AcceptJesusRequest
import br.com.velrerix.data.network.model.live.CheckLiveEventResponse
import br.com.velrerix.data.network.model.live.LiveReactionPageRequest
import br.com.velrerix.data.network.model.live.LiveReactionSummaryPageResponse
import br.com.velrerix.data.network.model.requestprayer.RequestPrayerRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit service bound in NetworkModule; each area adds the calls its data sources make.
 */
interface LiveService {
    /**
     * The body is returned directly, so an HTTP error throws; even on success, hasLive may be
     * null.
     */
    @GET("v1/velrerix_channel/is_live/")
    suspend fun getCheckLiveEvents(): CheckLiveEventResponse

    /**
     * The body type is Unit, so only the Response status tells whether the form was accepted.
     */
    @POST("v1/accept_jesus/")
    suspend fun postAcceptJesus(@Body body: AcceptJesusRequest): Response<Unit>

    /**
     * A prayer request follows the same pattern: the status matters and the body is ignored.
     */
    @POST("v1/request_prayer/")
    suspend fun postRequestPrayer(@Body body: RequestPrayerRequest): Response<Unit>

    /**
     * The id in the path selects the transmission; the reply gives counts per reaction name.
     */
    @GET("v1/velrerix_transmission/{id}/reactions/")
    suspend fun getLiveReactions(@Path("id") transmissionId: Long): LiveReactionSummaryPageResponse

    /**
     * Posts a batch of reactions to the same path and gets the same summary type back.
     */
    @POST("v1/velrerix_transmission/{id}/reactions/")
    suspend fun postLiveReactions(
        @Path("id") transmissionId: Long,
        @Body body: LiveReactionPageRequest
    ): LiveReactionSummaryPageResponse
}
