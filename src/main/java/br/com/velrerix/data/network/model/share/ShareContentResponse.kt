package br.com.velrerix.data.network.model.share

import com.google.gson.annotations.SerializedName

/**
 * The link that shares the content.
 */
data class ShareContentResponse(
    @SerializedName("link") val link: String?
)
