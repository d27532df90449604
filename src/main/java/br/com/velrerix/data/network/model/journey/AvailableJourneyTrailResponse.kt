/*
 * A journey trail listed as available, with its regional, subgroup and tertiary group as strings,
 * a thumbnail, its stage count and its description. Only id and resourceUri are non-null.
 */
package br.com.velrerix.data.network.model.journey

import com.google.gson.annotations.SerializedName

data class AvailableJourneyTrailResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String?,
    @SerializedName("regional") val regional: String?,
    @SerializedName("resource_uri") val resourceUri: String,
    @SerializedName("subgroup") val subgroup: String?,
    @SerializedName("tertiary_group") val tertiaryGroup: String?,
    @SerializedName("thumbnail") val thumbnail: String?,
    @SerializedName("total_stages") val totalStages: Int?,
    @SerializedName("description") val description: String?
)
