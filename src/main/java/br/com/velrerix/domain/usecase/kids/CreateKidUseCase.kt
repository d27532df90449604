/*
 * Passes the Kid unchanged to KidsRepository.createKid and exposes the untyped flow as Flow<Kid>
 * through an unchecked cast.
 */
package br.com.velrerix.domain.usecase.kids

import app.contactus.repository.KidsRepository
import br.com.velrerix.domain.model.kids.Kid
import kotlinx.coroutines.flow.Flow

/**
 * Registers a kid of the member; the flow gives the kid as saved.
 */
class CreateKidUseCase(private val repository: KidsRepository) {
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(kid: Kid) = repository.createKid(kid) as Flow<Kid>
}
