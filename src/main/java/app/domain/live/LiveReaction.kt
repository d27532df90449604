package app.domain.live

import java.util.Date

/**
 * One tap on a reaction during a transmission, kept until it is sent.
 */
data class LiveReaction(
    val reaction: String,
    val date: Date,
    val transmissionId: Long,
)
