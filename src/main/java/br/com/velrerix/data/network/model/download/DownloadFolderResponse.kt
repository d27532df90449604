/*
 * A download folder of the API, with its images, its path and depth, and its child and item
 * counts. Every field has a default, so missing ones stay 0 or null.
 */
package br.com.velrerix.data.network.model.download

import com.google.gson.annotations.SerializedName

data class DownloadFolderResponse(
    val id: Int = 0,
    val title: String? = null,
    val image: String? = null,
    @SerializedName("app_image") val appImage: String? = null,
    val path: String? = null,
    val depth: Int? = null,
    @SerializedName("numchild") val numChild: Int? = null,
    @SerializedName("total_items") val totalItems: Int? = null,
)
