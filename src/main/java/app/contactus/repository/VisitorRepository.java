package app.contactus.repository;

import kotlin.coroutines.Continuation;

public interface VisitorRepository {
    /**
     * Suspending call; token, index and id are passed through as given.
     */
    Object registerVisitor(String token, int index, long id, Continuation continuation);
}
