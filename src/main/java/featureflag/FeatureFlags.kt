/*
 * Wraps the set of enabled keys.
 */
package featureflag

import br.com.velrerix.domain.model.featureflag.FeatureFlagKey

/**
 * The features switched on for the church; a flag the backend does not send is off.
 */
class FeatureFlags(private val enabled: Set<FeatureFlagKey>) {
    /**
     * A membership test on that set; any key not in it is off.
     */
    fun isEnabled(key: FeatureFlagKey) = key in enabled
}
