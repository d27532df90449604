package br.com.velrerix.models.smallgroup

import com.google.gson.annotations.SerializedName

/**
 * Builds the membership card of a small group: its logo as base64 and the two colours as RGBA.
 */
data class SmallGroupFileRequest(
    @SerializedName("small_group") val groupId: Int,
    @SerializedName("logo") val logo: String?,
    @SerializedName("primary_color") val primaryColor: String?,
    @SerializedName("secondary_color") val secondaryColor: String?,
    @SerializedName("is_shepherd") val isShepherd: Boolean
)
