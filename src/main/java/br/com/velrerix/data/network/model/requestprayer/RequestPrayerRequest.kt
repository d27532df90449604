/*
 * Gson model for a prayer request body; each @SerializedName maps a Kotlin property to its
 * snake_case JSON key, and the class is also Java Serializable.
 */
package br.com.velrerix.data.network.model.requestprayer

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only description and requestType are non-null; Gson leaves null fields out of the JSON by
 * default.
 */
data class RequestPrayerRequest(
    @SerializedName("basic_user")
    val basicUser: String?,

    @SerializedName("full_name")
    val name: String?,

    @SerializedName("email")
    val email: String?,

    @SerializedName("mobile_phone")
    val cellphone: String?,

    @SerializedName("description")
    val description: String,

    @SerializedName("request_type")
    val requestType: String,

    @SerializedName("has_whatsapp")
    val hasWhatsapp: Boolean?,

    @SerializedName("tertiarygroup")
    val tertiarygroup: String?
) : Serializable
