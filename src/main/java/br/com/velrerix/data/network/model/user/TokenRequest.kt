package br.com.velrerix.data.network.model.user

import com.google.gson.annotations.SerializedName

/**
 * The token that unblocks an account.
 */
data class TokenRequest(
    @SerializedName("token") val token: String
)
