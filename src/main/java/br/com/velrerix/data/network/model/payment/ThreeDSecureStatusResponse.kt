package br.com.velrerix.data.network.model.payment

import com.google.gson.annotations.SerializedName

/**
 * success is true once the card issuer confirmed the 3-D Secure check of the transaction.
 */
data class ThreeDSecureStatusResponse(
    @SerializedName("success") val success: Boolean
)
