/*
 * Loads live reactions for one id straight from the repository.
 */
package app.usecase

import app.contactus.repository.MinistryRepository

class LoadByIdUseCase(private val repository: MinistryRepository) {
    suspend fun loadById(id: Long) = repository.getLiveReactions(id)
}
