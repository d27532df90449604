package br.com.velrerix.data.repository

import kotlinx.coroutines.flow.FlowCollector
import paging.PagedList

/**
 * Emits a single mapped page of kids; paging beyond this offset is the caller's job.
 */
internal suspend fun KidsRepositoryImpl.emitKidsList(
    limit: Int,
    offset: Int,
    collector: FlowCollector<PagedList>,
) {
    collector.emit(
        kidsRemoteDataSource.getKidsList(limit, offset)
            .let { kidResponseListToEntityListMapper.map(it) },
    )
}
