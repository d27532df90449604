/*
 * Forwards the guardian and kid id to KidsRepository.deleteGuardian unchanged and returns that
 * call's flow, viewed as a flow of Guardian.
 */
package guardians

import app.contactus.repository.KidsRepository
import br.com.velrerix.domain.model.kids.Guardian
import kotlinx.coroutines.flow.Flow

/**
 * Unlinks a guardian from a kid; the flow gives the guardian unlinked.
 */
class RemoveGuardianUseCase(private val repository: KidsRepository) {
    /**
     * The cast checks only that the result is a Flow.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(guardian: Guardian, kidId: Int) = repository.deleteGuardian(guardian, kidId) as Flow<Guardian>
}
