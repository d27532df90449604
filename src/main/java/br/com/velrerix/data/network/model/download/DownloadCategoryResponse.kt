/*
 * A download category of the API; because every field has a default, a missing id stays 0.
 */
package br.com.velrerix.data.network.model.download

import com.google.gson.annotations.SerializedName

data class DownloadCategoryResponse(
    val id: Int = 0,
    val title: String? = null,
    @SerializedName("resource_uri") val resourceUri: String? = null,
)
