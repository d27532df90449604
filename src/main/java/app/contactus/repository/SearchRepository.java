package app.contactus.repository;

import br.com.velrerix.domain.model.search.SearchType;

import kotlin.coroutines.Continuation;

import search.SearchQuery;

public interface SearchRepository {
    Object getSearchHistory(Continuation continuation);

    /**
     * Returns a LiveData rather than a Flow.
     */
    androidx.lifecycle.LiveData getSearchResults(SearchType searchType);

    Object search(SearchQuery searchQuery, Continuation continuation);
}
