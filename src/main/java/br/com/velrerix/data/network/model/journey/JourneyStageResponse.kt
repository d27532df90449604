/*
 * Holds one journey stage read by Gson from JSON, with its responsible party and step connections
 * nested as JourneyStepResponse objects.
 */
package br.com.velrerix.data.network.model.journey

import com.google.gson.annotations.SerializedName

/**
 * Only id and resourceUri are declared non-null; a missing key for any other field leaves that
 * field null.
 */
data class JourneyStageResponse(
    @SerializedName("completion_percentage") val completionPercentage: Int?,
    @SerializedName("days_until_abandon") val daysUntilAbandon: Int?,
    @SerializedName("id") val id: Long,
    @SerializedName("is_completed") val isCompleted: Boolean?,
    @SerializedName("name") val name: String?,
    @SerializedName("resource_uri") val resourceUri: String,
    @SerializedName("responsible") val responsible: ResponsibleJourneyResponse?,
    @SerializedName("status") val status: String?,
    @SerializedName("step_connections") val stepConnections: List<JourneyStepResponse>?
)
