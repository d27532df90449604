/*
 * Loads the pieces of the home screen: the institutional menu pages, paged transmissions, the live
 * home, home shortcuts and a typed home section, each wrapped in Response.
 */
package br.com.velrerix.data.network.service

import br.com.velrerix.data.network.model.home.HomeResponse
import br.com.velrerix.data.network.model.institutionalpage.InstitutionalPageGroupMenu
import br.com.velrerix.data.network.model.live.LiveHomeResponse
import br.com.velrerix.data.network.model.live.PagedTransmissionResponse
import br.com.velrerix.data.network.model.menu.MenuItemResponse
import br.com.velrerix.models.BaseListResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface GeneralService {
    /**
     * Fetches the institutional page groups that make up the menu.
     */
    @GET("v1/page_sorter/render_menu/")
    suspend fun getMenuPages(): Response<BaseListResponse<InstitutionalPageGroupMenu>>

    /**
     * Ten transmissions a page, latest first.
     */
    @GET("v1/velrerix_transmission/?limit=10&order_by=-start")
    suspend fun getTransmissions(@Query("offset") offset: Long): Response<PagedTransmissionResponse>

    /**
     * Further pages of transmissions come from getTransmissions: with limit=10, offsets 10 and
     * then 20 give the second and third pages.
     */
    @GET("v1/velrerix_channel/live_home/")
    suspend fun getLiveHome(): Response<LiveHomeResponse>

    /**
     * limit=0 brings every shortcut; they parse as menu items with an action, a title and an icon.
     */
    @GET("v1/home_shortcut/?limit=0")
    suspend fun getHomeShortcuts(): Response<BaseListResponse<MenuItemResponse>>

    /**
     * The home of the given type ("pro" or "starter"); the pro home lists the latest preaches.
     */
    @GET("v1/home/?limit=1")
    suspend fun getHomeSection(@Query("type") type: String, @Query("total_latest_preaches") totalLatestPreaches: Int?): Response<BaseListResponse<HomeResponse>>
}
