package app.contactus.repository;

import java.util.Date;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import preach.PreachPlay;

public interface EventSearchRepository {

    /**
     * Every argument is nullable, so callers may leave any of them unset.
     */
    Flow searchEventsByTitle(Integer page, Integer perPage, Integer memberId, String query, Boolean excludeAlreadySubscribed);

    Flow getEventsByCategory(int iCategoryId);

    /**
     * getFilters and saveFilters are synchronous and untyped.
     */
    List getFilters();

    Flow getEventById(int eventId);

    void saveFilters(List<Object> filters);

    Flow getEventCategories();

    /**
     * year and month are passed as given; the two flags are nullable.
     */
    Flow getEventsByDate(int year, int month, Boolean includeDeleted, Boolean activeOnly);

    Object updateEventSettings(int eventId, PreachPlay settings, Continuation continuation);

    Flow getEventsSummary(int year, int month, int day, Integer memberId);

    /**
     * Boolean-typed price arguments take flags, not amounts; date bounds may be null.
     */
    Flow getEventAdvancedSearch(Integer page, Integer perPage, Boolean showOnline, List<Integer> categoryIds, Boolean anyTags, Boolean anyPrice, Boolean maxPrice, String description, Boolean advancedSearch, List<Integer> tags, Boolean fromLevel, Boolean minPrice, Boolean active, Boolean withVoting, Date fromLowerDate, Date fromUpperDate, Boolean ingress, Boolean unexpired);
}
