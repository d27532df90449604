package app.usecase

import app.contactus.repository.HomeRepository

/**
 * Asks the repository whether a live event is on; no local state is kept here.
 */
class RefreshUseCase(private val repository: HomeRepository) {
    suspend fun refresh() = repository.hasLiveEvent()
}
