/*
 * A guardian to send: full name, kinship, CPF, e-mail, cellphone with country code, and whether
 * this is the main guardian. Every field defaults to null.
 */
package br.com.velrerix.data.network.model.kids

import com.google.gson.annotations.SerializedName

data class GuardianRequest(
    val id: Int? = null,
    @SerializedName("full_name") val fullName: String? = null,
    val kinship: String? = null,
    val cpf: String? = null,
    val email: String? = null,
    val cellphone: String? = null,
    @SerializedName("country_code") val countryCode: String? = null,
    @SerializedName("is_main") val isMain: Boolean? = null,
)
