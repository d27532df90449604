package app.usecase2

import app.contactus.repository.ProfileRepository
import navigation.NavigationRequest

/**
 * Hands the request straight to donate, adding nothing.
 */
class UpdateUseCase(private val repository: ProfileRepository) {
    suspend operator fun invoke(request: NavigationRequest) = repository.donate(request)
}
