/*
 * Turns the screen's paging and filter choices into one repository query for preach series,
 * returned as a Flow of pages.
 */
package preach

import app.contactus.repository.EventSearchRepository
import br.com.velrerix.domain.model.filter.FilterType
import br.com.velrerix.domain.model.preach.PreachCategory
import br.com.velrerix.domain.model.preach.PreachSeries
import filter.Filter
import java.util.Calendar
import kotlinx.coroutines.flow.Flow
import paging.PagedList

/**
 * One page of preach series for a home section (recently played, recently added, most popular),
 * a small group, categories or a search with its chosen filters.
 */
class ListPreachSeriesUseCase(private val repository: EventSearchRepository) {
    /**
     * The repository's result is cast unchecked to the flow of series pages.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(
        limit: Int,
        offset: Int,
        smallGroupIds: List<Int>?,
        velrerixSmallGroups: Boolean?,
        allSmallGroups: Boolean?,
        velrerixContent: Boolean?,
        q: String?,
        followUp: Boolean?,
        categoryIds: List<Int>?,
        selectableIds: List<Filter>,
    ): Flow<PagedList<PreachSeries>> {
        // Below, only the types of the chosen filters are used, except for category filters, whose
        // ids are collected next.
        val chosen = selectableIds.map { it.filterType }
        // Category filters whose category is not a PreachCategory contribute no id.
        val chosenCategories = selectableIds.filter { it.filterType == FilterType.CATEGORY }.mapNotNull { (it.category as? PreachCategory)?.id }
        // Explicit and chosen category ids are joined with duplicates kept, and an empty join
        // sends null. Example: categoryIds [3] plus a chosen category 5 sends [3, 5].
        val categories = (categoryIds.orEmpty() + chosenCategories).takeIf { it.isNotEmpty() }
        // Takes one month before now by the device clock. It is sent only when LAST_MONTH is
        // chosen.
        val lastMonth = Calendar.getInstance().apply { add(Calendar.MONTH, -1) }.time
        // The boolean filters are sent as true or null, never false, except the series flag:
        // PREACH_SERIES gives true, otherwise PREACH gives false, otherwise null. An empty query
        // becomes null, but a whitespace-only query is sent as it is.
        return repository.getPreachSeries(
            limit,
            offset,
            null,
            smallGroupIds,
            velrerixSmallGroups,
            allSmallGroups,
            velrerixContent,
            q?.takeIf { it.isNotEmpty() },
            followUp,
            categories,
            if (FilterType.PREACH_SERIES in chosen) true else if (FilterType.PREACH in chosen) false else null,
            (FilterType.AUDIO in chosen).takeIf { it },
            (FilterType.VIDEO in chosen).takeIf { it },
            (FilterType.TEXT in chosen).takeIf { it },
            lastMonth.takeIf { FilterType.LAST_MONTH in chosen },
            null,
            (FilterType.THIS_MONTH in chosen).takeIf { it },
            (FilterType.THIS_WEEK in chosen).takeIf { it },
        ) as Flow<PagedList<PreachSeries>>
    }
}
