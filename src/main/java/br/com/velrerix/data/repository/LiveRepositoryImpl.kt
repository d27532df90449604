package br.com.velrerix.data.repository

import app.mapping.EntityMapper
import app.domain.live.CheckLiveEvent
import app.domain.live.HomeData as LiveHome
import app.domain.live.LiveTransmission as Transmission
import pagination.Pagination
import pagination.OffsetUtils
import paging.PagedList
import app.mapping.page.PagedListResponseMapper
import app.contactus.repository.HomeRepository
import br.com.velrerix.common.model.Result
import br.com.velrerix.data.data_sources.live.LiveRemoteDataSource
import br.com.velrerix.data.network.model.live.CheckLiveEventResponse
import br.com.velrerix.data.network.model.live.LiveHomeResponse
import br.com.velrerix.data.network.model.live.LiveTransmissionResponse
import br.com.velrerix.data.network.service.GeneralService
import br.com.velrerix.data.network.util.executeNetworkCall
import retrofit2.HttpException

/**
 * Implementation of the [HomeRepository] interface for handling live data operations.
 *
 * @property generalService Service for general network operations.
 * @property liveRemoteDataSource Data source for live remote operations.
 * @property mapperLiveHome Mapper for mapping live home data.
 * @property mapperPagedTransmissions Mapper for mapping paged transmissions.
 * @property mapperCheckLiveEvent Mapper for mapping live event checks.
 */
class LiveRepositoryImpl(
    private val generalService: GeneralService,
    private val liveRemoteDataSource: LiveRemoteDataSource,
    private val mapperLiveHome: EntityMapper<LiveHomeResponse, LiveHome>,
    private val mapperPagedTransmissions: PagedListResponseMapper<LiveTransmissionResponse, Transmission>,
    private val mapperCheckLiveEvent: EntityMapper<CheckLiveEventResponse, CheckLiveEvent>,
) : HomeRepository {
    /**
     * Checks whether a live event is available.
     *
     * @return A [Result] containing a boolean indicating if a live event is available.
     */
    override suspend fun hasLiveEvent(): Result<Boolean> {
        // Any failure of the check call or its mapping is turned into a Result by
        // executeNetworkCall.
        return executeNetworkCall {
            val checkLiveEventResponse = liveRemoteDataSource.getCheckLiveEvents()
            // A missing hasLive is read as false, so an unclear reply shows no live event.
            Result.Success(mapperCheckLiveEvent.map(checkLiveEventResponse).hasLive ?: false)
        }
    }

    /**
     * Retrieves paginated live transmissions.
     *
     * @param pagination The pagination parameters for fetching transmissions.
     * @return A [Result] containing a paged list of transmissions.
     */
    override suspend fun getTransmissions(pagination: Pagination?): Result<PagedList<Transmission>> {
        // Computed outside the network block; with no pagination the list starts at offset 0.
        val offset = pagination?.let(OffsetUtils::nextOffset) ?: 0L

        return executeNetworkCall {
            val response = generalService.getTransmissions(
                offset = offset,
            )

            // A successful status with an empty body is treated as a failure as well, which makes
            // the !! below hold.
            if (response.isSuccessful && response.body() != null) {
                Result.Success(mapperPagedTransmissions.map(response.body()!!))
            } else {
                // Thrown inside executeNetworkCall so the HTTP error becomes a failed Result
                // rather than escaping to the caller.
                throw HttpException(response)
            }
        }
    }

    /**
     * Retrieves the live home data.
     *
     * @return A [Result] containing the [LiveHome] data.
     */
    override suspend fun getLiveHome(): Result<LiveHome> {
        return executeNetworkCall {
            val response = generalService.getLiveHome()

            // Same rule as the transmissions call: success needs both a success code and a body.
            if (response.isSuccessful && response.body() != null) {
                Result.Success(mapperLiveHome.map(response.body()!!))
            } else {
                throw HttpException(response)
            }
        }
    }
}
