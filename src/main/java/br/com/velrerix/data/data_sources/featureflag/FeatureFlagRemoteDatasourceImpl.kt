/*
 * Fetches the feature flags and unwraps their objects field; the service returns the body
 * directly, without a Response.
 */
package br.com.velrerix.data.data_sources.featureflag

import br.com.velrerix.data.network.service.FeatureFlagService

/**
 * The church's feature flags from the backend; a failed call throws.
 */
class FeatureFlagRemoteDatasourceImpl(private val service: FeatureFlagService) {
    suspend fun getFeatureFlags() = service.getFeatureFlags().objects
}
