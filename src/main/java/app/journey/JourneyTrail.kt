/*
 * Ties an optional trail to a journey with a non-null completion percentage.
 */
package app.journey

data class JourneyTrail(
    val completionPercentage: Int,
    val id: Long,
    val resourceUri: String,
    val trail: Trail?
)
