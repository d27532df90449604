package br.com.velrerix.data.network.model.journey

import com.google.gson.annotations.SerializedName

/**
 * One trail connection of the signed-in member with its stages.
 */
data class JourneyTrailDetailResponse(
    @SerializedName("abandon_type") val abandonType: String?,
    @SerializedName("abandoned_stage") val abandonedStage: String?,
    @SerializedName("can_delete") val canDelete: Boolean?,
    @SerializedName("can_update") val canUpdate: Boolean?,
    @SerializedName("completion_percentage") val completionPercentage: Int?,
    @SerializedName("has_abandoned") val hasAbandoned: Boolean?,
    @SerializedName("id") val id: Long,
    @SerializedName("is_completed") val isCompleted: Boolean?,
    @SerializedName("member") val member: String?,
    @SerializedName("member_name") val memberName: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("read_only") val readOnly: Boolean?,
    @SerializedName("resource_uri") val resourceUri: String,
    @SerializedName("journey_stage") val journeyStage: List<JourneyStageResponse>?,
    @SerializedName("time_of_abandon") val timeOfAbandon: String?,
    @SerializedName("time_of_completion") val timeOfCompletion: String?,
    @SerializedName("time_of_start") val timeOfStart: String?,
    @SerializedName("trail") val trail: TrailResponse?,
    @SerializedName("user_can_conclude_steps") val userCanConcludeSteps: Boolean?
)
