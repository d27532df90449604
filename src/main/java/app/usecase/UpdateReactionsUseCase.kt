package app.usecase

import app.contactus.repository.MinistryRepository
import app.domain.live.LiveReaction

/**
 * Forwards a transmission's reactions unchanged to the live reaction repository.
 */
class UpdateReactionsUseCase(private val liveReactionRepository: MinistryRepository) {
    suspend fun update(id: Long, reactions: List<LiveReaction>) = liveReactionRepository.postLiveReactions(id, reactions)
}
