package filter

import br.com.velrerix.domain.model.filter.FilterType

/** A filter the preach series filter screen offers, as it is saved and handed to the search. */
open class NavigationRequest(
    override val filterType: FilterType,
    override val category: Any?,
) : Filter
