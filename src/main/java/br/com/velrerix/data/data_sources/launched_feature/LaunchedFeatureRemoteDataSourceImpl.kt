/*
 * Fetches launched features, optionally filtered by search, or a single one by id, checking the
 * status of each Response.
 */
package br.com.velrerix.data.data_sources.launched_feature

import br.com.velrerix.data.network.service.LaunchedFeatureService
import retrofit2.HttpException
import retrofit2.Response

/**
 * The launched features of the API; a refused call is thrown as HttpException.
 */
class LaunchedFeatureRemoteDataSourceImpl(private val service: LaunchedFeatureService) {
    /**
     * A null objects list becomes empty, so an empty result never throws here.
     */
    suspend fun getLaunchedFeatures(search: String?) = service.getLaunchedFeatures(search).bodyOrThrow().objects.orEmpty()

    suspend fun getLaunchedFeature(id: Int) = service.getLaunchedFeature(id).bodyOrThrow()

    private fun <T> Response<T>.bodyOrThrow(): T {
        if (!isSuccessful) throw HttpException(this)
        return body()!!
    }
}
