package br.com.velrerix.data.network.model.payment

import com.google.gson.annotations.SerializedName

/**
 * Whether the church's subscription is paid; the app warns or signs out by this status.
 */
data class PendingPaymentResponse(
    @SerializedName("app_status") val appStatus: String?
)
