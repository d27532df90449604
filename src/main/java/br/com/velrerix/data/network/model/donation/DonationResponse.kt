package br.com.velrerix.data.network.model.donation

import com.google.gson.annotations.SerializedName

/**
 * A donation the API recorded: its id, and for a bank slip or Pix the code to pay it with.
 */
data class DonationResponse(
    val id: Int = 0,
    val status: String? = null,
    val digits: String? = null,
    @SerializedName("billet_url") val billetUrl: String? = null,
    @SerializedName("pix_key") val pixKey: String? = null,
    @SerializedName("card_number") val cardNumber: String? = null,
)
