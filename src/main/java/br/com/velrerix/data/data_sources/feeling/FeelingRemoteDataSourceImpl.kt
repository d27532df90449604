/*
 * Turns each FeelingService call into a suspend function that returns only the decoded body. A
 * response with a 2xx status yields `body()!!`. Any other status throws retrofit2.HttpException
 * built from that response.
 */
package br.com.velrerix.data.data_sources.feeling

import br.com.velrerix.data.network.model.feeling.FeelingRequest
import br.com.velrerix.data.network.service.FeelingService
import retrofit2.HttpException

class FeelingRemoteDataSourceImpl(private val service: FeelingService) : FeelingRemoteDataSource {
    /**
     * A null `request.id` is sent as 0 in the id argument, while the whole request, including its
     * null id, still goes as the body.
     */
    override suspend fun patchFeeling(request: FeelingRequest) = service.patchFeeling(request.id ?: 0, request).let { response ->
        if (response.isSuccessful) {
            // A 2xx response with no body, such as a 204, makes `!!` throw NullPointerException
            // instead of returning null.
            response.body()!!
        } else {
            throw HttpException(response)
        }
    }

    override suspend fun getFeeling() = service.getFeeling().let { response ->
        if (response.isSuccessful) {
            response.body()!!
        } else {
            throw HttpException(response)
        }
    }

    override suspend fun getFeelingConfiguration() = service.getFeelingConfiguration().let { response ->
        if (response.isSuccessful) {
            response.body()!!
        } else {
            throw HttpException(response)
        }
    }

    override suspend fun postFeeling(request: FeelingRequest) = service.postFeeling(request).let { response ->
        if (response.isSuccessful) {
            response.body()!!
        } else {
            throw HttpException(response)
        }
    }
}
