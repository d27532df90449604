/*
 * Declares search history calls: clearing and saving suspend, while getSearchHistory returns
 * observable history for one SearchType.
 */
package app.contactus.repository;

import br.com.velrerix.domain.model.search.SearchType;

import java.util.List;

import kotlin.coroutines.Continuation;

import search.SearchQuery;

public interface SearchRepository {
    /**
     * Takes no search type, unlike getSearchHistory.
     */
    Object clearSearchHistory(Continuation continuation);

    /**
     * Returns an androidx.lifecycle LiveData rather than a Flow.
     */
    androidx.lifecycle.LiveData<List<SearchQuery>> getSearchHistory(SearchType searchType);

    Object saveSearch(SearchQuery searchQuery, Continuation continuation);
}
