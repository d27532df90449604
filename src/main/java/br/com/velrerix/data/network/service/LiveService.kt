package br.com.velrerix.data.network.service

import br.com.velrerix.data.network.model.live.CheckLiveEventResponse
import retrofit2.http.GET

/**
 * Retrofit service bound in NetworkModule; each area adds the calls its data sources make.
 */
interface LiveService {
    @GET("v1/velrerix_channel/is_live/")
    suspend fun getCheckLiveEvents(): CheckLiveEventResponse
}
