/*
 * Pages the member's kids through KidsRepository.getKidsList by limit and offset; the untyped flow
 * is cast to Flow<PagedList<Kid>>.
 */
package br.com.velrerix.domain.usecase.kids

import app.contactus.repository.KidsRepository
import br.com.velrerix.domain.model.kids.Kid
import paging.PagedList
import kotlinx.coroutines.flow.Flow

/**
 * One page of the member's kids.
 */
class GetKidsUseCase(private val repository: KidsRepository) {
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(limit: Int, offset: Int) = repository.getKidsList(limit, offset) as Flow<PagedList<Kid>>
}
