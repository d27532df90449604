/*
 * Maps the RequestPrayer to the network request with the injected mapper and posts it through
 * LiveService inside executeNetworkCall.
 */
package br.com.velrerix.data.repository

import app.contactus.repository.ActivityRepository
import app.mapping.EntityMapper
import br.com.velrerix.common.model.Result
import br.com.velrerix.data.network.model.requestprayer.RequestPrayerRequest
import br.com.velrerix.data.network.service.LiveService
import br.com.velrerix.data.network.util.executeNetworkCall
import prayer.RequestPrayer
import retrofit2.HttpException

/**
 * Sends a prayer request; the reply carries nothing the app reads.
 */
class RequestPrayerRepositoryImpl(
    private val service: LiveService,
    private val mapper: EntityMapper<RequestPrayer, RequestPrayerRequest>,
) : ActivityRepository {
    override suspend fun requestPrayer(requestPrayer: RequestPrayer): Result<Any?> = executeNetworkCall {
        val response = service.postRequestPrayer(mapper.map(requestPrayer))
        // Success carries null because the reply body is never read. A non-2xx Response is thrown
        // as HttpException for executeNetworkCall's HTTP branch.
        if (response.isSuccessful) Result.Success(null) else throw HttpException(response)
    }
}
