package filter

import br.com.velrerix.domain.model.filter.FilterType

/** The "any date" choice of the date filters. */
class AllNavigationRequest(category: Any?) : NavigationRequest(FilterType.ALL_DATES, category)
