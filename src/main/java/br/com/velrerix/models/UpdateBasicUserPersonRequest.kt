package br.com.velrerix.models

import com.google.gson.annotations.SerializedName

/**
 * Sent when the push id of the device changes; only these fields are patched.
 */
data class UpdateBasicUserPersonRequest(
    @SerializedName("one_signal_id") val oneSignalId: String?,
    @SerializedName("user") val user: RegisterBasicUser?,
    @SerializedName("user_type") val userType: String?
)
