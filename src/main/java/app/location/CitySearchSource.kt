/*
 * Forwards the input string unchanged to the repository's getAddressFromCep and returns its result
 * untyped.
 */
package app.location

import app.contactus.repository.LocationRepository

class CitySearchSource(private val repository: LocationRepository) {
    suspend fun fetchData(input: String): Any? {
        return repository.getAddressFromCep(input)
    }
}
