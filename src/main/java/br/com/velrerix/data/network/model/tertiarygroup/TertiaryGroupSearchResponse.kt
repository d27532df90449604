package br.com.velrerix.data.network.model.tertiarygroup

import com.google.gson.annotations.SerializedName

/**
 * A church as the choice list shows it.
 */
class TertiaryGroupSearchResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String?,
    @SerializedName("address_full") val addressFull: String?,
    @SerializedName("is_app_active") val isAppActive: Boolean?,
    @SerializedName("resource_uri") val resourceUri: String?
)
