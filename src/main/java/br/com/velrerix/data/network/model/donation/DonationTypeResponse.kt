package br.com.velrerix.data.network.model.donation

import com.google.gson.annotations.SerializedName

/**
 * A donation type of the API.
 */
data class DonationTypeResponse(
    val id: Long = 0,
    val name: String? = null,
    val image: String? = null,
    @SerializedName("is_highlighted") val isHighlighted: Boolean? = null,
    @SerializedName("accept_recurrence") val acceptRecurrence: Boolean? = null,
    @SerializedName("payment_options") val paymentOptions: DonationPaymentOptionsResponse? = null,
    @SerializedName("resource_uri") val resourceUri: String? = null,
    val currency: String? = null,
)

/** The payment methods of a donation type, as the API gives them. */
data class DonationPaymentOptionsResponse(
    val billet: Boolean? = null,
    @SerializedName("show_pix_warning") val showPixWarning: Boolean? = null,
    @SerializedName("credit_card") val creditCard: Boolean? = null,
    val pix: Boolean? = null,
    val installments: Int? = null,
)
