/*
 * Holds one step inside a stage, with its completion flag and description.
 */
package app.journey

data class JourneyStep(
    val id: Long,
    val name: String,
    val isCompleted: Boolean,
    val description: String,
    val resourceUri: String
)
