package app.usecase2

import app.contactus.repository.ProfileRepository
import navigation.NavigationRequest

/**
 * Also calls donate with the request, the same as UpdateUseCase.
 */
class InsertUseCase(private val repository: ProfileRepository) {
    suspend operator fun invoke(request: NavigationRequest) = repository.donate(request)
}
