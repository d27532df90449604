/*
 * Sends the repository a copy of the guardian with isMain set to true. The caller's Guardian
 * object keeps its own isMain value.
 */
package guardians

import app.contactus.repository.KidsRepository
import br.com.velrerix.domain.model.kids.Guardian
import kotlinx.coroutines.flow.Flow

/**
 * Makes a guardian the kid's main one.
 */
class DefineMainGuardianUseCase(private val repository: KidsRepository) {
    /**
     * The kid id goes to defineMainGuardian as given.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(guardian: Guardian, kidId: Int) =
        repository.defineMainGuardian(guardian.copy(isMain = true), kidId) as Flow<Guardian>
}
