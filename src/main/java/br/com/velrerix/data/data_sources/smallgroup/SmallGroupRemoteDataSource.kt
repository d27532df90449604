/*
 * Declares the small-group calls: the user's memberships, the available groups, joining and
 * leaving, and a general group list.
 */
package br.com.velrerix.data.data_sources.smallgroup

import br.com.velrerix.data.network.model.base.PagedListResponse
import br.com.velrerix.data.network.model.smallgroup.AssociateSmallGroupRequest
import br.com.velrerix.data.network.model.smallgroup.SmallGroupMembershipResponse
import br.com.velrerix.data.network.model.smallgroup.SmallGroupResponse

interface SmallGroupRemoteDataSource {
    /**
     * approved selects which memberships come back, and paging is always required.
     */
    suspend fun getMySmallGroups(limit: Int, offset: Int, approved: Boolean): PagedListResponse<SmallGroupMembershipResponse>

    suspend fun getAvailableSmallGroups(limit: Int, offset: Int): PagedListResponse<SmallGroupResponse>

    suspend fun associateSmallGroup(request: AssociateSmallGroupRequest): SmallGroupMembershipResponse

    /**
     * Leaving takes only the group id and returns nothing, while joining sends a request and gets
     * the membership back.
     */
    suspend fun disassociateSmallGroup(smallGroupId: Long)

    /**
     * hasContentOf is the only optional filter among these calls.
     */
    suspend fun getSmallGroups(limit: Int, offset: Int, hasContentOf: String?): PagedListResponse<SmallGroupResponse>
}
