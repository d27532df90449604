/*
 * A preach as the API sends it: its media links, the user's progress percent and the plays behind
 * that progress.
 */
package br.com.velrerix.data.network.model.preach

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor and JSON fields that are
 * missing keep these defaults.
 */
data class PreachResponse(
    val id: Int = 0,
    val title: String? = null,
    val description: String? = null,
    val image: String? = null,
    val text: String? = null,
    @SerializedName("audio_url") val audioUrl: String? = null,
    @SerializedName("soundcloud_url") val soundcloudUrl: String? = null,
    val percent: Int? = null,
    @SerializedName("has_media") val hasMedia: Boolean? = null,
    @SerializedName("exclusive_content") val exclusiveContent: Boolean? = null,
    val plays: List<PreachPlayRequest>? = null,
)
