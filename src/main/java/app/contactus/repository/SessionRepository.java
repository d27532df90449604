package app.contactus.repository;

import featureflag.FeatureFlags;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface SessionRepository {
    /**
     * Suspending call with no arguments.
     */
    Object clearSession(Continuation<? super Flow<FeatureFlags>> continuation);
}
