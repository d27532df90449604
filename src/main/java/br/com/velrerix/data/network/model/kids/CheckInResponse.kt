package br.com.velrerix.data.network.model.kids

import com.google.gson.annotations.SerializedName

/**
 * The answer of a bulk check-in: the code the QR shows, and whether a kid was already checked in.
 */
data class CheckInResponse(
    val code: String? = null,
    @SerializedName("already_checked_in") val alreadyCheckedIn: Boolean? = null,
)
