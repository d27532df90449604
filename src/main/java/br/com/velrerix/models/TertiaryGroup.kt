package br.com.velrerix.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A church (tertiary group) of the subgroup.
 */
data class TertiaryGroup(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("code") val code: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("logo") val logo: String?,
    @SerializedName("address_full") val addressFull: String?,
    @SerializedName("currency") val currency: String?,
    @SerializedName("plan") val plan: String?,
    @SerializedName("has_event_access") val isHasEventAccess: Boolean?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("phone_alt") val phoneAlt: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("is_app_active") val isAppActive: Boolean,
    @SerializedName("resource_uri") val resourceUri: String?
) : Serializable
