package app.usecase

import app.contactus.repository.MinistryRepository

/**
 * Forwards the member list unchanged; it is typed List<*>, so element types go unchecked.
 */
class UpdateReactionsUseCase(private val liveReactionRepository: MinistryRepository) {
    suspend fun update(id: Long, members: List<*>) = liveReactionRepository.updateMinistryMembers(id, members)
}
