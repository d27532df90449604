package app.observe

import app.contactus.repository.MembershipRepository

/**
 * Observes the list of items through the repository.
 */
class ObserveListUseCase(
    private val repository: MembershipRepository
) {
    /**
     * Returns the repository's result without filtering or mapping.
     */
    fun observeAll() = repository.getMembershipTypes()
}
