package br.com.velrerix.models

import com.google.gson.annotations.SerializedName

/**
 * The account part of a user update.
 */
data class RegisterBasicUser(
    @SerializedName("id") val id: Long?,
    @SerializedName("first_name") val firstName: String?,
    @SerializedName("last_name") val lastName: String?
)
