/*
 * Gson models for the home payload: the notification count, lists of lives, banners, news,
 * preaches and radios, a has-more-news flag and a highlighted preach. Every section is nullable,
 * so a section the JSON leaves out comes back null rather than empty.
 */
package br.com.velrerix.data.network.model.home

import br.com.velrerix.data.network.model.preach.PreachResponse
import br.com.velrerix.domain.model.smallgroup.SmallGroup
import com.google.gson.annotations.SerializedName

/**
 * A home section of the church's app (pro or starter) as the API gives it.
 */
data class HomeResponse(
    @SerializedName("notification_count") val notificationCount: Int?,
    val lives: List<HomeLiveResponse>?,
    val banners: List<HomeBannerResponse>?,
    val news: List<HomeNewsResponse>?,
    @SerializedName("has_more_news") val hasMoreNews: Boolean?,
    val preaches: List<PreachResponse>?,
    @SerializedName("highlighted_preach") val highlightedPreach: PreachResponse?,
    val radios: List<HomeRadioResponse>?,
)

/**
 * A live stream with its name, URL and type string.
 */
data class HomeLiveResponse(val name: String?, val url: String?, val type: String?)

/**
 * A banner image; isVideo marks whether the banner is a video.
 */
data class HomeBannerResponse(
    val name: String?,
    val image: String?,
    @SerializedName("is_video") val isVideo: Boolean?,
    val url: String?,
)

/**
 * A news item; smallGroups deserializes straight into the domain SmallGroup type.
 */
data class HomeNewsResponse(
    val id: Long,
    val title: String?,
    val image: String?,
    val url: String?,
    @SerializedName("main_color") val mainColor: String?,
    val summary: String?,
    @SerializedName("small_groups") val smallGroups: List<SmallGroup>?,
    @SerializedName("exclusive_content") val exclusiveContent: Boolean?,
)

data class HomeRadioResponse(val id: Int, val title: String?, val image: String?, val url: String?)
