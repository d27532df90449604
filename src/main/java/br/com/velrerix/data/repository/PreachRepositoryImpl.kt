/*
 * Provides preach, preach-series and category data plus a cached Soundcloud token by combining a
 * remote data source, two local stores and injected mappers. Most reads build a cold flow that
 * calls the remote source inside safeApiCall, maps the response to a domain model or PagedList,
 * and emits it once, usually on the injected dispatcher. Filter lists are kept only in the preach
 * local store. The token path stores each fetched token with its save time in the user store, and
 * later calls read that time to decide between a network fetch and the saved value.
 */
package br.com.velrerix.data.repository

import app.mapping.EntityMapper
import dates.formatDate
import br.com.velrerix.common.model.Result
import br.com.velrerix.data.data_sources.preach.PreachLocalDataSource
import br.com.velrerix.data.data_sources.preach.PreachRemoteDataSource
import br.com.velrerix.data.data_sources.user.UserLocalDataSource
import br.com.velrerix.data.network.model.preach.PreachPlayRequest
import br.com.velrerix.data.network.model.preach.PreachResponse
import br.com.velrerix.data.network.model.preach.PreachSeriesResponse
import br.com.velrerix.data.network.model.base.PagedListResponse
import br.com.velrerix.data.network.util.executeNetworkCall
import br.com.velrerix.data.network.util.safeApiCall
import br.com.velrerix.domain.model.preach.Preach
import preach.PreachPlay
import br.com.velrerix.domain.model.preach.PreachSeries
import app.mapping.page.PagedListMapper
import br.com.velrerix.data.network.model.preach.PreachCategoryResponse
import br.com.velrerix.domain.model.preach.PreachCategory
import app.contactus.repository.EventSearchRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.util.Calendar
import java.util.Date
import paging.PagedList

/**
 * Each mapper converts one response or request type, and the paged mappers wrap a paged response
 * into a PagedList for the domain layer.
 */
class PreachRepositoryImpl(
    private val preachLocalDataSource: PreachLocalDataSource,
    private val preachRemoteDataSource: PreachRemoteDataSource,
    private val userLocalDataSource: UserLocalDataSource,
    private val preachSeriesResponseToEntityMapper: EntityMapper<PreachSeriesResponse, PreachSeries>,
    private val preachResponseToEntityMapper: EntityMapper<PreachResponse, Preach>,
    private val preachSeriesResponseToEntityPagedListMapper: PagedListMapper<PreachSeriesResponse, PreachSeries>,
    private val preachResponseToEntityPagedListMapper: PagedListMapper<PreachResponse, Preach>,
    private val preachPlayToRequestMapper: EntityMapper<PreachPlay, PreachPlayRequest>,
    private val preachCategoryResponseToEntityPagedListMapper: PagedListMapper<PreachCategoryResponse, PreachCategory>,
    private val dispatcher: CoroutineDispatcher,
) : EventSearchRepository {

    /**
     * Hands the list straight to local storage, with no network call and no dispatcher switch.
     */
    override fun saveFilterList(filterList: List<Any>) {
        preachLocalDataSource.saveFilterList(filterList)
    }

    override fun getFilterList(): List<Any> {
        return preachLocalDataSource.getFilterList()
    }

    override fun getPreachDetail(preachId: Int): Flow<Preach> {
        return flow {
            // Network failures from the remote call are handled by safeApiCall inside the
            // flow, so they surface when the flow is collected, not when getPreachDetail is
            // called.
            safeApiCall {
                val preach = preachRemoteDataSource.getPreachDetail(preachId)
                emit(preachResponseToEntityMapper.map(preach))
            }
        }.flowOn(dispatcher)
    }

    /**
     * Returns a Result instead of a flow, so the play is posted once per call. Failures are turned
     * into a Result by executeNetworkCall rather than thrown.
     */
    override suspend fun postPreachPlay(
        preachId: Int,
        preachPlay: PreachPlay
    ): br.com.velrerix.common.model.Result<Unit> = executeNetworkCall<Unit> {
        // The domain play is mapped to its request form first, so the remote source only ever
        // receives PreachPlayRequest.
        val preachPlayRequest = preachPlayToRequestMapper.map(preachPlay)
        preachRemoteDataSource.postPreachPlay(preachId, preachPlayRequest)
        // Reached only if the post returns without throwing, so any Success here means the remote
        // call finished.
        Result.Success(Unit)
    }

    override fun getPreaches(
        limit: Int?,
        offset: Int?,
        preachSeriesId: Int?,
        orderBy: String?,
        isHighlighted: Boolean?
    ): Flow<PagedList<*>> {
        return flow {
            safeApiCall {
                // Every nullable filter is forwarded unchanged, so leaving one as null is up to
                // the remote source to interpret.
                val response = preachRemoteDataSource.getPreaches(
                    limit,
                    offset,
                    preachSeriesId,
                    orderBy,
                    isHighlighted
                )
                // Only one page is emitted per collection, and fetching the next page needs a new
                // call with a different offset.
                emit(preachResponseToEntityPagedListMapper.map(response))
            }
        }.flowOn(dispatcher)
    }

    override fun getRelatedPreaches(
        preachId: Int,
        limit: Int,
        offset: Int,
        seriesExclude: Int?
    ): Flow<PagedList<*>> {
        return flow {
            safeApiCall {
                // Unlike getPreaches, limit and offset are required here, and only seriesExclude
                // may be null.
                val response =
                    preachRemoteDataSource.getRelatedPreaches(preachId, limit, offset, seriesExclude)
                emit(preachResponseToEntityPagedListMapper.map(response))
            }
        }.flowOn(dispatcher)
    }

    override fun getPreachSeriesDetail(preachSeriesId: Int): Flow<PreachSeries> {
        return flow {
            safeApiCall {
                val response = preachRemoteDataSource.getPreachSeriesDetail(preachSeriesId)
                emit(preachSeriesResponseToEntityMapper.map(response))
            }
        }.flowOn(dispatcher)
    }

    override fun getPreachSeries(
        limit: Int?,
        offset: Int?,
        isHighlighted: Boolean?,
        smallGroups: List<Int>?,
        recentPlayed: Boolean?,
        recentAdded: Boolean?,
        mostPopular: Boolean?,
        search: String?,
        preachesIsNull: Boolean?,
        categories: List<Int>?,
        isAbstract: Boolean?,
        hasAudio: Boolean?,
        hasVideo: Boolean?,
        hasText: Boolean?,
        yearMonth: Date?,
        day: Date?,
        thisMonth: Boolean?,
        thisWeek: Boolean?
    ): Flow<PagedList<*>> {
        // Dates are formatted at different precisions: yearMonth keeps only year and month
        // ("yyyy-MM"), while day keeps the full calendar date ("yyyy-MM-dd").
        return flow {
            safeApiCall {
                // Id lists are sent as comma-separated values without brackets or spaces
                val response = preachRemoteDataSource.getPreachSeries(
                    limit = limit,
                    offset = offset,
                    isHighlighted = isHighlighted,
                    smallGroups = smallGroups?.toString()?.replace(" ", "")?.removeSurrounding("[", "]"),
                    recentPlayed = recentPlayed,
                    recentAdded = recentAdded,
                    mostPopular = mostPopular,
                    search = search,
                    preachesIsNull = preachesIsNull,
                    categories = categories?.toString()?.replace(" ", "")?.removeSurrounding("[", "]"),
                    isAbstract = isAbstract,
                    hasAudio = hasAudio,
                    hasVideo = hasVideo,
                    hasText = hasText,
                    yearMonth = yearMonth?.let { formatDate(it, "yyyy-MM") },
                    day = day?.let { formatDate(it, "yyyy-MM-dd") },
                    thisMonth = thisMonth,
                    thisWeek = thisWeek
                )
                // The result is mapped to a paged list of PreachSeries rather than single Preach
                // items.
                emit(preachSeriesResponseToEntityPagedListMapper.map(response))
            }
        }.flowOn(dispatcher)
    }

    override fun getSoundcloudAccessToken(): Flow<String> {
        // Both times are read when this function is called, not when the returned flow is
        // collected, so the choice between a new and a saved token is fixed at call time.
        val currentTime = Date()
        val newDate = Date(userLocalDataSource.getLastUpdateTime())
        // A saved token is reused for one hour after it was stored
        return if (newDate.time == 0L) {
            getNewToken()
        }else {
            val calendar = Calendar.getInstance()
            calendar.time = newDate
            calendar.add(Calendar.HOUR_OF_DAY, 1)
            val plustHours = calendar.time
            // Example: saved at 10:00 gives a limit of 11:00, so a call at 10:30 reuses the saved
            // token and one at 11:05 fetches a new one. A call at exactly 11:00 is not after the
            // limit and still reuses the saved token.
            if (currentTime.after(plustHours)) {
                getNewToken()
            } else {
                getSavedToken()
            }
        }
    }

    override fun getPreachCategories(
        limit: Int,
        offset: Int,
        preachSeriesIsNull: Boolean?,
        preachSeriesPreachesIsNull: Boolean?
    ): Flow<PagedList<*>> {
        // No flowOn is applied here, so the remote call runs in the collector's coroutine context
        // rather than on the injected dispatcher.
        return flow {
            safeApiCall {
                val response = preachRemoteDataSource.getPreachCategories(
                    limit, offset,
                    preachSeriesIsNull,
                    preachSeriesPreachesIsNull
                )
                emit(preachCategoryResponseToEntityPagedListMapper.map(response))
            }
        }
    }

    /**
     * Maps the play and sends it as a patch, then emits Unit once the remote call returns. Like
     * the other flows, nothing is sent until the flow is collected.
     */
    private fun patchPreachPlay(preachId: Int, preachPlay: PreachPlay): Flow<Unit> {
        return flow {
            safeApiCall {
                val preachPlayRequest = preachPlayToRequestMapper.map(preachPlay)
                preachRemoteDataSource.patchPreachPlay(preachId, preachPlayRequest)
                emit(Unit)
            }
        }
    }


    private fun getNewToken(): Flow<String> {
        return flow {
            safeApiCall {
                val response = preachRemoteDataSource.getUserSoundcloudAccessToken()
                // The token and the current time are saved before the emit, so a later
                // getSoundcloudAccessToken within the hour takes the saved-token branch. The
                // stored time is when the token was saved, not when the server issued it.
                userLocalDataSource.saveAccessToken(response.accessToken, Date().time)
                emit(response.accessToken)
            }
        }
    }

    private fun getSavedToken(): Flow<String> {
        return flow {
            // The token is read when the flow is collected, so it reflects whatever was last saved
            // by getNewToken.
            val accessToken = userLocalDataSource.getAccessToken()
            emit(accessToken)
        }
    }
}
