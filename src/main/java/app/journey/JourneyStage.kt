/*
 * Holds one journey stage: optional progress, status, days until abandon and responsible, plus its
 * list of steps.
 */
package app.journey

data class JourneyStage(
    val completionPercentage: Int?,
    val daysUntilAbandon: Int?,
    val id: Long,
    val isCompleted: Boolean,
    val name: String,
    val resourceUri: String,
    val responsible: ResponsibleJourney?,
    val status: String?,
    val journeySteps: List<JourneyStep>
)
