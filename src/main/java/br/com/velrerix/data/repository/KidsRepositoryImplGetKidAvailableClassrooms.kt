/*
 * Fetches the classrooms available to kids on one date from the remote data source, maps the
 * response list to a page of Kid items and emits that page.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.domain.model.kids.Kid
import kotlinx.coroutines.flow.FlowCollector
import paging.PagedList

internal suspend fun KidsRepositoryImpl.emitKidAvailableClassrooms(date: String, collector: FlowCollector<PagedList<Kid>>) {
    collector.emit(
        kidsRemoteDataSource.getKidAvailableClassrooms(date)
            .let { kidResponseListToEntityListMapper.map(it) },
    )
}
