package app.usecase

import app.contactus.repository.HomeRepository

/**
 * Refresh simply refetches home from the repository; no local state is kept here.
 */
class RefreshUseCase(private val repository: HomeRepository) {
    suspend fun refresh() = repository.getHome()
}
