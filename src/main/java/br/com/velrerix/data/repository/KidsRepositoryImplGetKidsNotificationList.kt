/*
 * Emits one page of kid notifications by running emitKidsNotificationListPage inside
 * runNetworkCall instead of calling the data source directly.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.data.network.util.runNetworkCall
import kotlinx.coroutines.flow.FlowCollector
import paging.PagedList

internal suspend fun KidsRepositoryImpl.emitKidsNotificationList(
    limit: Int,
    offset: Int,
    collector: FlowCollector<PagedList<app.kids.EventItemViewModel>>,
) {
    runNetworkCall { emitKidsNotificationListPage(limit, offset, collector) }
}
