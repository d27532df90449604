/*
 * One feature flag of the API: its key and whether it is enabled, both nullable.
 */
package br.com.velrerix.data.network.model.featureflag

import com.google.gson.annotations.SerializedName

data class FeatureFlagResponse(
    @SerializedName("key") val key: String?,
    @SerializedName("is_enabled") val isEnabled: Boolean?,
)
