/*
 * Forwards the date string to the repository untouched, with no formatting or checking here; the
 * reply is cast unchecked to a paged list of Kid.
 */
package br.com.velrerix.domain.usecase.kids

import app.contactus.repository.KidsRepository
import br.com.velrerix.domain.model.kids.Kid
import paging.PagedList
import kotlinx.coroutines.flow.Flow

/**
 * The kids with the classrooms they can go to on the date (yyyy-MM-dd) and those booked.
 */
class GetKidAvailableClassroomsUseCase(private val repository: KidsRepository) {
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(date: String) = repository.getKidAvailableClassrooms(date) as Flow<PagedList<Kid>>
}
