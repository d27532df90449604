package app.contactus.repository;

import br.com.velrerix.domain.model.search.SearchType;

import kotlin.coroutines.Continuation;

import search.SearchQuery;

public interface SearchRepository {
    Object getSearchHistory(Continuation continuation);

    /**
     * Returns an androidx.lifecycle a0_2 rather than a Flow.
     */
    androidx.lifecycle.a0_2 getSearchResults(SearchType searchType);

    Object search(SearchQuery searchQuery, Continuation continuation);
}
