package br.com.velrerix.models.google

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * A refused Google sign-in; [additional] is set when the account has no user yet and may register.
 */
data class LoginGoogleResponseError(
    @SerializedName("additional") val additional: JsonObject? = null
)
