/*
 * Exposes the repository's live home fetch as one suspend call.
 */
package app.usecase

import app.contactus.repository.HomeRepository

class LiveHomeUseCase(private val repository: HomeRepository) {
    suspend fun load() = repository.getLiveHome()
}
