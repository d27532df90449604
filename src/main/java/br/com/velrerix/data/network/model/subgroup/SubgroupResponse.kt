package br.com.velrerix.data.network.model.subgroup

import com.google.gson.annotations.SerializedName

/**
 * A subgroup found by its code; SubgroupMapper fills the defaults.
 */
data class SubgroupResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String?,
    @SerializedName("app_id") val appId: String?,
    @SerializedName("group") val group: String?,
    @SerializedName("bonus_url") val bonusUrl: String?,
    @SerializedName("master_church_group") val masterChurchGroup: String?,
    @SerializedName("total_tertiary_groups") val totalTertiaryGroups: Int?,
    @SerializedName("resource_uri") val resourceUri: String?,
    @SerializedName("onesignal_app_id") val onesignalAppId: String?,
    @SerializedName("visitors_group") val visitorsGroup: String?
)
