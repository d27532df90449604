/*
 * Makes the same repository call, with the same arguments, as ListPreachCategoriesUseCase, so both
 * return the same pages for the same input.
 */
package usecase

import app.contactus.repository.EventSearchRepository
import br.com.velrerix.domain.model.preach.PreachCategory
import kotlinx.coroutines.flow.Flow
import paging.PagedList

/**
 * The preach categories the series filter offers (limit 0: all).
 */
class ListPreachSeriesCategoryUseCase(private val repository: EventSearchRepository) {
    @Suppress("UNCHECKED_CAST")
    fun execute(limit: Int, offset: Int, preachSeriesIsNull: Boolean?, preachSeriesPreachesIsNull: Boolean?) =
        repository.getPreachCategories(limit, offset, preachSeriesIsNull, preachSeriesPreachesIsNull) as Flow<PagedList<PreachCategory>>
}
