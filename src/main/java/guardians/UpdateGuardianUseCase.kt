/*
 * Forwards the edited guardian to KidsRepository.patchGuardian, with no kid id, and views the
 * result as a flow of Guardian.
 */
package guardians

import app.contactus.repository.KidsRepository
import br.com.velrerix.domain.model.kids.Guardian
import kotlinx.coroutines.flow.Flow

/**
 * Saves the changes of a guardian.
 */
class UpdateGuardianUseCase(private val repository: KidsRepository) {
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(guardian: Guardian) = repository.patchGuardian(guardian) as Flow<Guardian>
}
