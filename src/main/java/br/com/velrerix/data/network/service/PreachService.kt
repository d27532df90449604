/*
 * Every call returns its body directly, so a failed reply throws an HttpException. The list calls
 * return PagedListResponse paged by limit and offset, and nullable query values are left out of
 * the URL when they are null.
 */
package br.com.velrerix.data.network.service

import br.com.velrerix.data.network.model.base.PagedListResponse
import br.com.velrerix.data.network.model.preach.PreachCategoryResponse
import br.com.velrerix.data.network.model.preach.PreachPlayRequest
import br.com.velrerix.data.network.model.preach.PreachResponse
import br.com.velrerix.data.network.model.preach.PreachSeriesResponse
import br.com.velrerix.data.network.model.preach.SoundcloudAccessTokenResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit service bound in NetworkModule: preaches, their series and categories, the plays and
 * the SoundCloud token of the audio player.
 */
interface PreachService {
    /**
     * Loads one preach with its media and plays.
     */
    @GET("v1/velrerix_preach/{id}/")
    suspend fun getPreachDetail(@Path("id") preachId: Int): PreachResponse

    /**
     * Any null argument is dropped from the query; for example, getPreaches(20, 40, null, null,
     * null) asks for 20 preaches starting at offset 40, with no series filter.
     */
    @GET("v1/velrerix_preach/")
    suspend fun getPreaches(
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
        @Query("preach_series") preachSeriesId: Int?,
        @Query("order_by") orderBy: String?,
        @Query("is_highlighted") isHighlighted: Boolean?,
    ): PagedListResponse<PreachResponse>

    /**
     * Fetches preaches related to one preach; seriesExclude, when set, leaves out that series, and
     * limit and offset are required here.
     */
    @GET("v1/velrerix_preach/{id}/related/")
    suspend fun getRelatedPreaches(
        @Path("id") preachId: Int,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("preach_series__exclude") seriesExclude: Int?,
    ): PagedListResponse<PreachResponse>

    /**
     * Creates a play record; the function returns Unit, so the reply body is discarded.
     */
    @POST("v1/velrerix_preach/{id}/play/")
    suspend fun postPreachPlay(@Path("id") preachId: Int, @Body body: PreachPlayRequest)

    /**
     * Updates the play with the latest currentTime and totalTime, on the same path as the POST.
     */
    @PATCH("v1/velrerix_preach/{id}/play/")
    suspend fun patchPreachPlay(@Path("id") preachId: Int, @Body body: PreachPlayRequest)

    /**
     * Loads one series with its categories and progress.
     */
    @GET("v1/velrerix_preach_series/{id}/")
    suspend fun getPreachSeriesDetail(@Path("id") preachSeriesId: Int): PreachSeriesResponse

    /**
     * Only non-null filters are sent, so limit 10, offset 0, isHighlighted true and null for
     * everything else queries limit=10&offset=0&is_highlighted=true.
     */
    @GET("v1/velrerix_preach_series/")
    suspend fun getPreachSeries(
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
        @Query("is_highlighted") isHighlighted: Boolean?,
        @Query("small_groups__in") smallGroups: String?,
        @Query("recent_played") recentPlayed: Boolean?,
        @Query("recent_added") recentAdded: Boolean?,
        @Query("most_popular") mostPopular: Boolean?,
        @Query("search") search: String?,
        @Query("preaches__isnull") preachesIsNull: Boolean?,
        @Query("categories__in") categories: String?,
        @Query("is_abstract") isAbstract: Boolean?,
        @Query("has_audio") hasAudio: Boolean?,
        @Query("has_video") hasVideo: Boolean?,
        @Query("has_text") hasText: Boolean?,
        @Query("year_month") yearMonth: String?,
        @Query("day") day: String?,
        @Query("this_month") thisMonth: Boolean?,
        @Query("this_week") thisWeek: Boolean?,
    ): PagedListResponse<PreachSeriesResponse>

    /**
     * limit and offset are required; the two isnull flags filter on whether a category has series
     * and whether those series have preaches, and null skips that filter.
     */
    @GET("v1/velrerix_preach_category/")
    suspend fun getPreachCategories(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("preach_series__isnull") preachSeriesIsNull: Boolean?,
        @Query("preach_series__preaches__isnull") preachSeriesPreachesIsNull: Boolean?,
    ): PagedListResponse<PreachCategoryResponse>

    /**
     * Returns the token body; an error status throws instead of yielding null.
     */
    @GET("v1/soundcloud/access_token/")
    suspend fun getUserSoundcloudAccessToken(): SoundcloudAccessTokenResponse
}
