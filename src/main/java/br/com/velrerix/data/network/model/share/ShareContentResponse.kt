/*
 * link is the shareable address; object_id, section and title default to null when the object is
 * built in code.
 */
package br.com.velrerix.data.network.model.share

import com.google.gson.annotations.SerializedName

data class ShareContentResponse(
    @SerializedName("link") val link: String?,
    @SerializedName("object_id") val objectId: Int? = null,
    @SerializedName("section") val section: String? = null,
    @SerializedName("title") val title: String? = null
)
