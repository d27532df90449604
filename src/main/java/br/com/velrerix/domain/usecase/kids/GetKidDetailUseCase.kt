/*
 * Loads one kid by id; kidId may be null and is forwarded as is, and the flow is cast to
 * Flow<Kid>.
 */
package br.com.velrerix.domain.usecase.kids

import app.contactus.repository.KidsRepository
import br.com.velrerix.domain.model.kids.Kid
import kotlinx.coroutines.flow.Flow

class GetKidDetailUseCase(private val repository: KidsRepository) {
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(kidId: Int?) = repository.getKidDetail(kidId) as Flow<Kid>
}
