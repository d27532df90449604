/*
 * Fetches one page of kids with no date filter, passing limit and offset straight to the remote
 * source, then emits the mapped page.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.domain.model.kids.Kid
import kotlinx.coroutines.flow.FlowCollector
import paging.PagedList

internal suspend fun KidsRepositoryImpl.emitKidsList(
    limit: Int,
    offset: Int,
    collector: FlowCollector<PagedList<Kid>>,
) {
    collector.emit(
        kidsRemoteDataSource.getKidsList(limit, offset)
            .let { kidResponseListToEntityListMapper.map(it) },
    )
}
