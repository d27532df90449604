/*
 * Declares the remote feeling calls: reading the current feeling and its configuration, and
 * creating or updating one from a FeelingRequest, each returning a FeelingResponse.
 */
package br.com.velrerix.data.data_sources.feeling

import br.com.velrerix.data.network.model.feeling.FeelingConfigurationResponse
import br.com.velrerix.data.network.model.feeling.FeelingRequest
import br.com.velrerix.data.network.model.feeling.FeelingResponse

interface FeelingRemoteDataSource {
    suspend fun patchFeeling(request: FeelingRequest): FeelingResponse

    suspend fun getFeeling(): FeelingResponse

    suspend fun getFeelingConfiguration(): FeelingConfigurationResponse

    suspend fun postFeeling(request: FeelingRequest): FeelingResponse
}
