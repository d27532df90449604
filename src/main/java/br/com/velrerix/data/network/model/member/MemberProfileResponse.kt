package br.com.velrerix.data.network.model.member

import com.google.gson.annotations.SerializedName

/**
 * Only the photo is asked for (fields=photo).
 */
data class MemberProfileResponse(
    @SerializedName("photo") val photo: String?
)
