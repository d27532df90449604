/*
 * Models the actions a journey screen can send: setting one step's completion within a stage, or
 * abandoning the journey.
 */
package app.journey2

sealed class JourneyStep {
    data class ToggleJourneyStep(
        val stepId: Long,
        val isCompleted: Boolean,
        val stageId: Long
    ) : JourneyStep() {
        override fun toString(): String {
            return "ToggleJourneyStep(stepId=$stepId, isCompleted=$isCompleted, stageId=$stageId)"
        }
    }

    /**
     * Holds no data, so a single shared instance stands for every abandon.
     */
    data object Abandon : JourneyStep()
}
