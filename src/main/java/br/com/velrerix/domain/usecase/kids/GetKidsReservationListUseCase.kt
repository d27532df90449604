/*
 * Pages the reservations with limit and offset. The date is a non-null String passed on untouched,
 * so callers pass an empty string rather than null for every date.
 */
package br.com.velrerix.domain.usecase.kids

import app.contactus.repository.KidsRepository
import br.com.velrerix.domain.model.kids.KidsReservation
import paging.PagedList
import kotlinx.coroutines.flow.Flow

/**
 * One page of the active reservations; an empty date means every date.
 */
class GetKidsReservationListUseCase(private val repository: KidsRepository) {
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(limit: Int, offset: Int, date: String) =
        repository.getKidsReservationList(limit, offset, date) as Flow<PagedList<KidsReservation>>
}
