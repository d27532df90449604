package br.com.velrerix.models.google

import com.google.gson.annotations.SerializedName

/**
 * Sign-in with the id token Google gave the app.
 */
data class LoginGoogleRequest(
    @SerializedName("google_id_token") val googleIdToken: String?
)
