/*
 * Fetches one page of states from the repository, passing page and perPage unchanged, and returns
 * the result cast to a paged State list.
 */
package app.location

import app.contactus.repository.LocationRepository
import br.com.velrerix.common.model.Result
import paging.PagedList

class StateSource(private val repository: LocationRepository) {
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchStates(page: Int, perPage: Int): Result<PagedList<State>> {
        return repository.getStateList(page, perPage) as Result<PagedList<State>>
    }
}
