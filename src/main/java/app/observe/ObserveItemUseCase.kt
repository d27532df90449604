package app.observe

import app.contactus.repository.MembershipRepository

/**
 * Observes a single item by its id through the repository.
 */
class ObserveItemUseCase(
    private val repository: MembershipRepository
) {
    /**
     * Returns the repository's result for that id unchanged.
     */
    fun observeById(id: Long) = repository.getMembershipDetails(id)
}
