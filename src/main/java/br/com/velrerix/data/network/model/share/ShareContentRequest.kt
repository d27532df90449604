/*
 * Asks for a share link for one object, by its id, section and title.
 */
package br.com.velrerix.data.network.model.share

import com.google.gson.annotations.SerializedName

class ShareContentRequest(
    @SerializedName("object_id") val objectId: Int?,
    @SerializedName("section") val section: String?,
    @SerializedName("title") val title: String?
)
