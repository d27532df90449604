/*
 * Declares filter storage calls; most return untyped Flows, while resetFilters and getFilterCount
 * are synchronous and applyFilters suspends.
 */
package app.contactus.repository;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import filter.Filter;

public interface FilterRepository {
    Flow getFilters();

    void resetFilters();

    Flow saveFilter(Filter filter);

    Flow getSavedFilters();

    Flow getFilterOptions();

    int getFilterCount();

    Object applyFilters(List filters, Continuation continuation);

    Flow updateFilter(Filter filter);
}
