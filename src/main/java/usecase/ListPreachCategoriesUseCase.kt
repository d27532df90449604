/*
 * The two Boolean? filters are passed to the repository as they are. The result is cast to a flow
 * of PreachCategory pages, and the elements themselves are not checked by that cast.
 */
package usecase

import app.contactus.repository.EventSearchRepository
import br.com.velrerix.domain.model.preach.PreachCategory
import kotlinx.coroutines.flow.Flow
import paging.PagedList

/**
 * One page of preach categories (limit 0: all), optionally only those with series, or with series
 * that have preaches.
 */
class ListPreachCategoriesUseCase(private val repository: EventSearchRepository) {
    @Suppress("UNCHECKED_CAST")
    fun execute(limit: Int, offset: Int, preachSeriesIsNull: Boolean?, preachSeriesPreachesIsNull: Boolean?) =
        repository.getPreachCategories(limit, offset, preachSeriesIsNull, preachSeriesPreachesIsNull) as Flow<PagedList<PreachCategory>>
}
