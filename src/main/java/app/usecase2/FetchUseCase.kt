package app.usecase2

import app.contactus.repository.ProfileRepository

/**
 * Invoking the use case returns whatever getDonationTypes returns.
 */
class FetchUseCase(private val repository: ProfileRepository) {
    suspend operator fun invoke() = repository.getDonationTypes()
}
