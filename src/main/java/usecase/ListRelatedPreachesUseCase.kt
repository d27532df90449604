/*
 * Passes preachId, the page bounds and the optional seriesExclude to getRelatedPreaches. It casts
 * the result to a flow of preach pages without checking the elements.
 */
package usecase

import app.contactus.repository.EventSearchRepository
import br.com.velrerix.domain.model.preach.Preach
import kotlinx.coroutines.flow.Flow
import paging.PagedList

/**
 * One page of the preaches related to a preach, leaving out those of the series seriesExclude.
 */
class ListRelatedPreachesUseCase(private val repository: EventSearchRepository) {
    @Suppress("UNCHECKED_CAST")
    fun execute(preachId: Int, limit: Int, offset: Int, seriesExclude: Int?) =
        repository.getRelatedPreaches(preachId, limit, offset, seriesExclude) as Flow<PagedList<Preach>>
}
