/*
 * Fetches one page of countries from the repository, passing page and perPage unchanged, and
 * returns the result cast to a paged Country list.
 */
package app.location

import app.contactus.repository.LocationRepository
import br.com.velrerix.common.model.Result
import paging.PagedList

class CountrySource(private val repository: LocationRepository) {
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchCountries(page: Int, perPage: Int): Result<PagedList<Country>> {
        return repository.getCountryList(page, perPage) as Result<PagedList<Country>>
    }
}
