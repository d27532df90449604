/*
 * Retrofit calls for small groups: the user's memberships, groups open to join, all groups,
 * joining and leaving. The list calls page with limit and offset and return a PagedListResponse.
 * Every method returns the raw Response, so a non-2xx status does not throw; the caller checks
 * isSuccessful. Joining posts an AssociateSmallGroupRequest and gets the new membership back.
 * Leaving deletes a membership by its id.
 */
package br.com.velrerix.data.network.service

import br.com.velrerix.data.network.model.base.PagedListResponse
import br.com.velrerix.data.network.model.smallgroup.AssociateSmallGroupRequest
import br.com.velrerix.data.network.model.smallgroup.SmallGroupMembershipResponse
import br.com.velrerix.data.network.model.smallgroup.SmallGroupResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface SmallGroupService {
    /**
     * The memberships of the signed-in user; approved=false lists the requests still waiting.
     */
    @GET("v1/small_group_membership/")
    suspend fun getMySmallGroups(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("approved") approved: Boolean,
    ): Response<PagedListResponse<SmallGroupMembershipResponse>>

    /**
     * The groups the signed-in user may still ask to join.
     */
    @GET("v1/small_group/available/")
    suspend fun getAvailableSmallGroups(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): Response<PagedListResponse<SmallGroupResponse>>

    /**
     * The answer is the created membership, so the caller gets it without a second list call.
     */
    @POST("v1/small_group_membership/")
    suspend fun associateSmallGroup(@Body request: AssociateSmallGroupRequest): Response<SmallGroupMembershipResponse>

    /**
     * The id fills the {id} part of the membership path; the Unit body leaves only the status to
     * show whether the delete worked.
     */
    @DELETE("v1/small_group_membership/{id}/")
    suspend fun disassociateSmallGroup(@Path("id") id: Long): Response<Unit>

    /**
     * A null hasContentOf lists every group; otherwise only groups with that kind of content.
     */
    @GET("v1/small_group/")
    suspend fun getSmallGroups(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("has_content_of") hasContentOf: String?,
    ): Response<PagedListResponse<SmallGroupResponse>>
}
