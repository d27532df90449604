/*
 * Pages the user's memberships with limit and offset. The approved flag picks which set the
 * repository returns, and the untyped flow is cast to a paged list of SmallGroupMembership.
 */
package br.com.velrerix.domain.usecase.smallgroup

import app.contactus.repository.SmallGroupRepository
import app.smallgroup.membership.SmallGroupMembership
import kotlinx.coroutines.flow.Flow
import paging.PagedList

/**
 * The signed-in user's memberships: the approved ones, or with approved=false the requests still
 * waiting.
 */
class ListMySmallGroupsUseCase(private val repository: SmallGroupRepository) {
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(limit: Int, offset: Int, approved: Boolean) =
        repository.getMySmallGroups(limit, offset, approved) as Flow<PagedList<SmallGroupMembership>>
}
