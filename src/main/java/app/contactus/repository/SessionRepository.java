package app.contactus.repository;

import featureflag.FeatureFlags;
import kotlinx.coroutines.flow.Flow;

public interface SessionRepository {
    /**
     * The church's feature flags.
     */
    Flow<FeatureFlags> clearSession();
}
