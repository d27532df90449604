/*
 * Lists launched features, optionally filtered by a search, and loads one feature by its id.
 */
package br.com.velrerix.data.network.service

import br.com.velrerix.data.network.model.launched_feature.LaunchedFeatureResponse
import br.com.velrerix.models.BaseListResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit service bound in NetworkModule; each area adds the calls its data sources make.
 */
interface LaunchedFeatureService {
    /**
     * A null search is left out of the query, so limit=0 then returns every feature.
     */
    @GET("v1/launched_feature/?limit=0")
    suspend fun getLaunchedFeatures(@Query("search") search: String?): Response<BaseListResponse<LaunchedFeatureResponse>>

    /**
     * Loads a single feature; the id goes into the path.
     */
    @GET("v1/launched_feature/{id}/")
    suspend fun getLaunchedFeature(@Path("id") id: Int): Response<LaunchedFeatureResponse>
}
