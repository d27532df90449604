package br.com.velrerix.data.network.model.change_email

import com.google.gson.annotations.SerializedName

/**
 * The token the user received by e-mail.
 */
data class ValidateTokenRequest(
    @SerializedName("token") val token: String
)
