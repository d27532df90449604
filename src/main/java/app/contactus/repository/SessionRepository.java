package app.contactus.repository;

import kotlin.coroutines.Continuation;

public interface SessionRepository {
    /**
     * Suspending call with no arguments.
     */
    Object clearSession(Continuation continuation);
}
