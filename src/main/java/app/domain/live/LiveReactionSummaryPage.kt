package app.domain.live

/**
 * The reaction counts of a transmission, and the transmission that follows it when the server has
 * a newer one.
 */
data class LiveReactionSummaryPage(
    val reactions: List<LiveReactionCount>,
    val transmission: LiveTransmission?,
)
