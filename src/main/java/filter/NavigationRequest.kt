package filter

import br.com.velrerix.domain.model.filter.FilterType
import br.com.velrerix.domain.model.preach.PreachCategory

/** A filter the preach series filter screen offers, as it is saved and handed to the search. */
open class NavigationRequest(
    override val filterType: FilterType,
    override val category: Any?,
) : Filter {
    /** Tells the chosen filters apart: the category's id, or the filter's type. */
    val id: String get() = (category as? PreachCategory)?.id?.toString() ?: filterType.name
}
