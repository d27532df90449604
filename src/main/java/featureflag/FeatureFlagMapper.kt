/*
 * Keeps only the backend flags the app knows and that are on.
 */
package featureflag

import app.mapping.EntityMapper
import br.com.velrerix.data.network.model.featureflag.FeatureFlagResponse
import br.com.velrerix.domain.model.featureflag.FeatureFlagKey

/**
 * The backend's flags to the ones the app knows; an unknown key is left out.
 */
class FeatureFlagMapper : EntityMapper<List<FeatureFlagResponse>, FeatureFlags> {
    /**
     * Only isEnabled exactly true counts, so null is off. Keys match by exact, case-sensitive
     * name, so a key differing only in case is dropped. The set drops duplicates.
     */
    override fun map(input: List<FeatureFlagResponse>) =
        FeatureFlags(input.filter { it.isEnabled == true }.mapNotNull { flag -> FeatureFlagKey.entries.find { it.name == flag.key } }.toSet())
}
