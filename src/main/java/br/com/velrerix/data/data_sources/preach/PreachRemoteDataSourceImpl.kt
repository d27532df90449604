/*
 * Passes every preaching call to PreachService with its arguments unchanged and returns the
 * service's result. It adds no checks, mapping or caching. Errors come from the service itself,
 * since nothing here reads a response status.
 */
package br.com.velrerix.data.data_sources.preach

import br.com.velrerix.data.network.model.preach.PreachPlayRequest
import br.com.velrerix.data.network.service.PreachService

/** Hands each call to [PreachService]; a refused call throws its HttpException. */
class PreachRemoteDataSourceImpl(private val preachService: PreachService) : PreachRemoteDataSource {
    override suspend fun getPreachDetail(preachId: Int) = preachService.getPreachDetail(preachId)

    /**
     * Nulls go through as they are, and nothing fills in default paging.
     */
    override suspend fun getPreaches(limit: Int?, offset: Int?, preachSeriesId: Int?, orderBy: String?, isHighlighted: Boolean?) =
        preachService.getPreaches(limit, offset, preachSeriesId, orderBy, isHighlighted)

    override suspend fun getRelatedPreaches(preachId: Int, limit: Int, offset: Int, seriesExclude: Int?) =
        preachService.getRelatedPreaches(preachId, limit, offset, seriesExclude)

    /**
     * Returns whatever the service returns, which the interface fixes as Unit.
     */
    override suspend fun postPreachPlay(preachId: Int, preachPlayRequest: PreachPlayRequest) =
        preachService.postPreachPlay(preachId, preachPlayRequest)

    override suspend fun patchPreachPlay(preachId: Int, preachPlayRequest: PreachPlayRequest) =
        preachService.patchPreachPlay(preachId, preachPlayRequest)

    override suspend fun getPreachSeriesDetail(preachSeriesId: Int) = preachService.getPreachSeriesDetail(preachSeriesId)

    /**
     * The eighteen filters are handed on by position, not by name, so their order here must match
     * PreachService.getPreachSeries. Swapping two of the same type, such as two Boolean flags,
     * would still compile and send each value under the other filter.
     */
    override suspend fun getPreachSeries(
        limit: Int?,
        offset: Int?,
        isHighlighted: Boolean?,
        smallGroups: String?,
        recentPlayed: Boolean?,
        recentAdded: Boolean?,
        mostPopular: Boolean?,
        search: String?,
        preachesIsNull: Boolean?,
        categories: String?,
        isAbstract: Boolean?,
        hasAudio: Boolean?,
        hasVideo: Boolean?,
        hasText: Boolean?,
        yearMonth: String?,
        day: String?,
        thisMonth: Boolean?,
        thisWeek: Boolean?
    ) = preachService.getPreachSeries(
        limit, offset, isHighlighted, smallGroups, recentPlayed, recentAdded, mostPopular, search, preachesIsNull,
        categories, isAbstract, hasAudio, hasVideo, hasText, yearMonth, day, thisMonth, thisWeek
    )

    /**
     * This is the same positional hand-off as the series call, so the two nullable Booleans must
     * stay in this order.
     */
    override suspend fun getPreachCategories(limit: Int, offset: Int, preachSeriesIsNull: Boolean?, preachSeriesPreachesIsNull: Boolean?) =
        preachService.getPreachCategories(limit, offset, preachSeriesIsNull, preachSeriesPreachesIsNull)

    /**
     * The token is not cached here, so each call reaches the service.
     */
    override suspend fun getUserSoundcloudAccessToken() = preachService.getUserSoundcloudAccessToken()
}
