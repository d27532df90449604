/*
 * Fetches the feature flags in one paged call.
 */
package br.com.velrerix.data.network.service

import br.com.velrerix.data.network.model.base.PagedListResponse
import br.com.velrerix.data.network.model.featureflag.FeatureFlagResponse
import retrofit2.http.GET

/**
 * Retrofit service bound in NetworkModule; each area adds the calls its data sources make.
 */
interface FeatureFlagService {
    /**
     * The page is returned directly, so a non-2xx reply throws an HttpException instead of
     * returning.
     */
    @GET("v1/feature_flag/")
    suspend fun getFeatureFlags(): PagedListResponse<FeatureFlagResponse>
}
