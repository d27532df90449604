/*
 * Does the fetch behind the notification list: it requests one page by limit and offset, maps it
 * to EventItemViewModel items and emits the page.
 */
package br.com.velrerix.data.repository

import kotlinx.coroutines.flow.FlowCollector
import paging.PagedList

internal suspend fun KidsRepositoryImpl.emitKidsNotificationListPage(
    limit: Int,
    offset: Int,
    collector: FlowCollector<PagedList<app.kids.EventItemViewModel>>,
) {
    collector.emit(
        kidsRemoteDataSource.getKidsNotificationList(limit, offset)
            .let { kidsNotificationResponseListToEntityListMapper.map(it) },
    )
}
