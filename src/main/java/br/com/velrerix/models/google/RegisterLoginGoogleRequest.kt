package br.com.velrerix.models.google

import com.google.gson.annotations.SerializedName

/**
 * Sign-up with the id token Google gave the app, and the names the user confirmed.
 */
class RegisterLoginGoogleRequest(
    @SerializedName("google_id_token") val googleIdToken: String?,
    @SerializedName("first_name") val firstName: String,
    @SerializedName("last_name") val lastName: String
)
