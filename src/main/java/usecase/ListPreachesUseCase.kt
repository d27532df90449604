/*
 * Every argument, paging included, is nullable and forwarded unchanged; orderBy passes as a raw
 * string. The returned flow is cast to preach pages.
 */
package usecase

import app.contactus.repository.EventSearchRepository
import br.com.velrerix.domain.model.preach.Preach
import kotlinx.coroutines.flow.Flow
import paging.PagedList

/**
 * One page of preaches: of a series, in an order, or only the highlighted ones.
 */
class ListPreachesUseCase(private val repository: EventSearchRepository) {
    @Suppress("UNCHECKED_CAST")
    fun execute(limit: Int?, offset: Int?, preachSeriesId: Int?, orderBy: String?, isHighlighted: Boolean?) =
        repository.getPreaches(limit, offset, preachSeriesId, orderBy, isHighlighted) as Flow<PagedList<Preach>>
}
