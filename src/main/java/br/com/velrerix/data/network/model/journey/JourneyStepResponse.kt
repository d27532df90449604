/*
 * Holds one step of a journey stage as Gson reads it from JSON, listed under the stage's
 * step_connections key.
 */
package br.com.velrerix.data.network.model.journey

import com.google.gson.annotations.SerializedName

data class JourneyStepResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String?,
    @SerializedName("is_completed") val isCompleted: Boolean?,
    @SerializedName("description") val description: String?,
    @SerializedName("resource_uri") val resourceUri: String
)
