/*
 * Fetches one page of the checkout list for a date, passing limit and offset through unchanged,
 * maps it to KidCheckout items and emits the page.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.domain.model.kids.KidCheckout
import kotlinx.coroutines.flow.FlowCollector
import paging.PagedList

internal suspend fun KidsRepositoryImpl.emitKidsCheckoutList(
    limit: Int,
    offset: Int,
    date: String,
    collector: FlowCollector<PagedList<KidCheckout>>,
) {
    collector.emit(
        kidsRemoteDataSource.getKidsCheckoutList(limit, offset, date)
            .let { kidCheckoutResponseToEntityMapper.map(it) },
    )
}
