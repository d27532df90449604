package br.com.velrerix.data.network.model.event

import com.google.gson.annotations.SerializedName

/**
 * The purchase the API made of a request: where its payment stands and, for bank slip or Pix, the
 * code it is paid with; a card that needs it carries the 3-D Secure data.
 */
data class EventTransactionRequestResponse(
    val id: Int = 0,
    val event: Int? = null,
    val method: String? = null,
    val status: String? = null,
    val paid: Boolean? = null,
    val value: Double? = null,
    val currency: String? = null,
    val digits: String? = null,
    @SerializedName("digits_raw") val digitsRaw: String? = null,
    @SerializedName("pix_key") val pixKey: String? = null,
    @SerializedName("pix_qr_code") val pixQrCode: String? = null,
    @SerializedName("three_d_secure_data") val threeDSecureData: String? = null,
)
