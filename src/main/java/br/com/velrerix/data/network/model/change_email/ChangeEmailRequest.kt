package br.com.velrerix.data.network.model.change_email

import com.google.gson.annotations.SerializedName

/**
 * Asks for the account's e-mail to change; the backend sends a token to the new address.
 */
data class ChangeEmailRequest(
    @SerializedName("email") val email: String
)
