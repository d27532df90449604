/*
 * Builds a FeelingRequest from the send request and either posts a new feeling or patches an
 * existing one, then emits the id the backend returns.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.data.data_sources.feeling.FeelingRemoteDataSource
import br.com.velrerix.data.network.model.feeling.FeelingPrayerRequest
import br.com.velrerix.data.network.model.feeling.FeelingRequest
import br.com.velrerix.data.network.model.feeling.FeelingTestimonyRequest
import br.com.velrerix.domain.repository.FeelingRepository
import feeling.history.FeelingSendRequest
import kotlinx.coroutines.flow.flow

/**
 * The member's feelings on the backend; a failed call reaches the collector as the exception.
 */
class FeelingRepositoryImpl(
    private val remoteDataSource: FeelingRemoteDataSource,
) : FeelingRepository {
    override fun sendFeeling(request: FeelingSendRequest) = flow {
        // The feeling type is sent by its enum name. The testimony and prayer request are nested
        // only when present, otherwise sent as null.
        val body = FeelingRequest(
            request.identifier,
            request.feelingType.name,
            request.testimony?.let { FeelingTestimonyRequest(it.testimony, it.anonymous) },
            request.prayerRequest?.let { FeelingPrayerRequest(it.text, it.audience, it.anonymous) },
        )
        // A null identifier means a new feeling, which is posted. Any identifier patches instead;
        // it travels inside the body, since patchFeeling takes no id.
        val response = if (request.identifier == null) remoteDataSource.postFeeling(body) else remoteDataSource.patchFeeling(body)
        // Only the id of the answer is emitted.
        emit(response.id)
    }
}
