/*
 * Declares one suspending call that yields a Flow of FeatureFlags rather than the flags
 * themselves.
 */
package app.contactus.repository;

import featureflag.FeatureFlags;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface SessionRepository {
    Object getFeatureFlags(Continuation<? super Flow<FeatureFlags>> continuation);
}
