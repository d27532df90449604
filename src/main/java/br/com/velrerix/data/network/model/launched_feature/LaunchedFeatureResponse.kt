package br.com.velrerix.data.network.model.launched_feature

import com.google.gson.annotations.SerializedName

/**
 * A feature the church launched in the app (its news), as the API gives it.
 */
data class LaunchedFeatureResponse(
    val id: Int,
    val title: String?,
    val image: String?,
    val description: String?,
    val version: String?,
    @SerializedName("since_date") val sinceDate: String?,
    @SerializedName("url_redirect") val urlRedirect: String?,
    @SerializedName("resource_uri") val resourceUri: String?,
)
