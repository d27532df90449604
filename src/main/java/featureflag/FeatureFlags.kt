package featureflag

import br.com.velrerix.domain.model.featureflag.FeatureFlagKey

/**
 * The church's feature flags, as the feature-flag repository hands them to the menus.
 */
class FeatureFlags(private val enabled: Set<FeatureFlagKey>) {
    fun isEnabled(key: FeatureFlagKey) = key in enabled
}
