/*
 * Declares the preaching calls: single preaches and series by id, and paged lists of preaches,
 * related preaches, series and categories. It also covers play reports and the user's Soundcloud
 * access token.
 */
package br.com.velrerix.data.data_sources.preach

import br.com.velrerix.data.network.model.base.PagedListResponse
import br.com.velrerix.data.network.model.preach.PreachCategoryResponse
import br.com.velrerix.data.network.model.preach.PreachPlayRequest
import br.com.velrerix.data.network.model.preach.PreachResponse
import br.com.velrerix.data.network.model.preach.PreachSeriesResponse
import br.com.velrerix.data.network.model.preach.SoundcloudAccessTokenResponse

interface PreachRemoteDataSource {
    suspend fun getPreachDetail(preachId: Int): PreachResponse

    /**
     * Every argument, paging included, is nullable here.
     */
    suspend fun getPreaches(limit: Int?, offset: Int?, preachSeriesId: Int?, orderBy: String?, isHighlighted: Boolean?): PagedListResponse<PreachResponse>

    /**
     * limit and offset are required here, and only seriesExclude may be null.
     */
    suspend fun getRelatedPreaches(preachId: Int, limit: Int, offset: Int, seriesExclude: Int?): PagedListResponse<PreachResponse>

    /**
     * Takes the same arguments as patchPreachPlay and, like it, returns nothing.
     */
    suspend fun postPreachPlay(preachId: Int, preachPlayRequest: PreachPlayRequest)

    suspend fun patchPreachPlay(preachId: Int, preachPlayRequest: PreachPlayRequest)

    suspend fun getPreachSeriesDetail(preachSeriesId: Int): PreachSeriesResponse

    /**
     * All eighteen filters are nullable. smallGroups, categories, search, yearMonth and day are
     * strings, limit and offset are Ints, and the rest are Boolean flags.
     */
    suspend fun getPreachSeries(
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
    ): PagedListResponse<PreachSeriesResponse>

    /**
     * Paging is required here, while the two series filters may be null.
     */
    suspend fun getPreachCategories(
        limit: Int,
        offset: Int,
        preachSeriesIsNull: Boolean?,
        preachSeriesPreachesIsNull: Boolean?
    ): PagedListResponse<PreachCategoryResponse>

    /**
     * Takes no argument, so no user is passed in.
     */
    suspend fun getUserSoundcloudAccessToken(): SoundcloudAccessTokenResponse
}
