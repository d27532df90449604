package br.com.velrerix.models

import com.google.gson.annotations.SerializedName

/**
 * The subgroup (church network) the app belongs to, kept in the session.
 */
data class SubGroup(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String? = null,
    @SerializedName("code") val code: String? = null,
    @SerializedName("app_id") val appId: String? = null,
    @SerializedName("group") val group: String? = null,
    @SerializedName("bonus_url") val bonusUrl: String? = null,
    @SerializedName("master_church_group") val masterChurchGroup: String? = null,
    @SerializedName("total_tertiary_groups") val totalTertiaryGroups: Int? = null,
    @SerializedName("resource_uri") val resourceUri: String? = null,
    @SerializedName("onesignal_app_id") val onesignalAppId: String? = null,
    @SerializedName("visitors_group") val visitorsGroup: String? = null
)
