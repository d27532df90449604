package app.location

import app.contactus.repository.LocationRepository

/**
 * Paging arguments go to the repository unchanged; failures arrive inside the Result.
 */
class StateSource(private val repository: LocationRepository) {
    suspend fun fetchData(page: Int, perPage: Int): Result<List<StateRemote>> {
        return repository.getStateList(page, perPage)
    }
}
