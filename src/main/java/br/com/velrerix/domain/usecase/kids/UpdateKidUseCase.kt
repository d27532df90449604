/*
 * Passes the whole Kid to repository.patchKid and exposes its untyped flow as Flow<Kid> through an
 * unchecked cast.
 */
package br.com.velrerix.domain.usecase.kids

import app.contactus.repository.KidsRepository
import br.com.velrerix.domain.model.kids.Kid
import kotlinx.coroutines.flow.Flow

/**
 * Saves the changes of a kid, by its id.
 */
class UpdateKidUseCase(private val repository: KidsRepository) {
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(kid: Kid) = repository.patchKid(kid) as Flow<Kid>
}
