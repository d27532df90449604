package app.contactus.repository;

import kotlin.coroutines.Continuation;

public interface VisitorRepository {
    /**
     * Suspending call; query, subgroupId and offset are passed through as given.
     */
    Object searchTertiaryGroups(String query, int subgroupId, long offset, Continuation continuation);
}
