package app.contactus.repository;

import kotlin.coroutines.Continuation;

import pagination.Pagination;

public interface HomeRepository {
    Object getHome(Continuation continuation);

    /**
     * Takes pagination as its only input.
     */
    Object updateHome(Pagination pagination, Continuation continuation);

    Object getLiveHome(Continuation continuation);
}
