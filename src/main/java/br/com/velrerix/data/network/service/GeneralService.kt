package br.com.velrerix.data.network.service

import br.com.velrerix.data.network.model.institutionalpage.InstitutionalPageGroupMenu
import br.com.velrerix.data.network.model.live.LiveHomeResponse
import br.com.velrerix.data.network.model.live.PagedTransmissionResponse
import br.com.velrerix.models.BaseListResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface GeneralService {
    @GET("v1/page_sorter/render_menu/")
    suspend fun getMenuPages(): Response<BaseListResponse<InstitutionalPageGroupMenu>>

    /**
     * Ten transmissions a page, latest first.
     */
    @GET("v1/velrerix_transmission/?limit=10&order_by=-start")
    suspend fun getTransmissions(@Query("offset") offset: Long): Response<PagedTransmissionResponse>

    @GET("v1/velrerix_channel/live_home/")
    suspend fun getLiveHome(): Response<LiveHomeResponse>
}
