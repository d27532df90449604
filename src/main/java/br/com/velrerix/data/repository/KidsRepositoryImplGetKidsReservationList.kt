/*
 * Fetches one page of reservations for a date, passing limit, offset and date to the remote source
 * in that order, then emits the mapped KidsReservation page.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.domain.model.kids.KidsReservation
import kotlinx.coroutines.flow.FlowCollector
import paging.PagedList

internal suspend fun KidsRepositoryImpl.emitKidsReservationList(
    limit: Int,
    offset: Int,
    date: String,
    collector: FlowCollector<PagedList<KidsReservation>>,
) {
    collector.emit(
        kidsRemoteDataSource.getKidsReservationList(limit, offset, date)
            .let { kidsReservationResponseListToEntityMapper.map(it) },
    )
}
