/*
 * Passes the guardian and kid id straight to KidsRepository.createGuardian and views the flow it
 * returns as a flow of Guardian.
 */
package guardians

import app.contactus.repository.KidsRepository
import br.com.velrerix.domain.model.kids.Guardian
import kotlinx.coroutines.flow.Flow

/**
 * Links a new guardian to a kid; the flow gives the guardian as saved.
 */
class AddGuardianUseCase(private val repository: KidsRepository) {
    /**
     * Only the Flow type is checked at run time, because the element type is erased.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(guardian: Guardian, kidId: Int) = repository.createGuardian(guardian, kidId) as Flow<Guardian>
}
