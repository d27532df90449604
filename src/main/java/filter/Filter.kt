/*
 * A search filter by its type and, for categories, its category.
 */
package filter

import br.com.velrerix.domain.model.filter.FilterType

/** One chosen search filter; category is set for a category filter. */
interface Filter {
    val filterType: FilterType
    /**
     * Typed Any?, so readers cast, as NavigationRequest.id does.
     */
    val category: Any?
}
