/*
 * Pages the joinable groups with limit and offset through the repository; the untyped flow is cast
 * to a paged list of SmallGroup, so element types are not checked here.
 */
package br.com.velrerix.domain.usecase.smallgroup

import app.contactus.repository.SmallGroupRepository
import br.com.velrerix.domain.model.smallgroup.SmallGroup
import kotlinx.coroutines.flow.Flow
import paging.PagedList

/**
 * The groups the signed-in user may still ask to join.
 */
class ListAvailableSmallGroupsUseCase(private val repository: SmallGroupRepository) {
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(limit: Int, offset: Int) =
        repository.getAvailableSmallGroups(limit, offset) as Flow<PagedList<SmallGroup>>
}
