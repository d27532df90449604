package br.com.velrerix.models

import com.google.gson.annotations.SerializedName

/**
 * The account of a person: its id, names and e-mail.
 */
data class BasicUser(
    @SerializedName("id") val id: Long?,
    @SerializedName("first_name") val firstName: String?,
    @SerializedName("last_name") val lastName: String?,
    @SerializedName("email") val email: String?
)
