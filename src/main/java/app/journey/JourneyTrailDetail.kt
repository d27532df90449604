/*
 * Holds a full journey on a trail; every field except id, resourceUri and the stage list is
 * nullable, so readers must handle absent permissions, times, flags and progress.
 */
package app.journey

data class JourneyTrailDetail(
    val abandonType: String?,
    val abandonedStage: String?,
    val canDelete: Boolean?,
    val canUpdate: Boolean?,
    val completionPercentage: Int?,
    val hasAbandoned: Boolean?,
    val id: Long,
    val isCompleted: Boolean?,
    val member: String?,
    val memberName: String?,
    val name: String?,
    val readOnly: Boolean?,
    val resourceUri: String,
    val journeyStage: List<JourneyStage>,
    val timeOfAbandon: String?,
    val timeOfCompletion: String?,
    val timeOfStart: String?,
    val trail: Trail?,
    val userCanConcludeSteps: Boolean?
)
