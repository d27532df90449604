package app.location

import app.contactus.repository.LocationRepository
import br.com.velrerix.common.model.Result

/**
 * Paging arguments go to the repository unchanged; failures arrive inside the Result.
 */
class CountrySource(private val repository: LocationRepository) {
    suspend fun fetchData(page: Int, perPage: Int): Result<List<Country>> {
        return repository.getCountryList(page, perPage)
    }
}
