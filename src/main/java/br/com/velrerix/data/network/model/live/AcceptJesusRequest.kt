package br.com.velrerix.data.network.model.live

import com.google.gson.annotations.SerializedName

/**
 * Someone who accepted Jesus during a transmission; birthday is an ISO date.
 */
data class AcceptJesusRequest(
    @SerializedName("name") val name: String,
    @SerializedName("birthday") val birthday: String,
    @SerializedName("cellphone") val cellphone: String,
    @SerializedName("has_whatsapp") val hasWhatsapp: Boolean,
    @SerializedName("email") val email: String,
    @SerializedName("transmission") val transmission: String
)
