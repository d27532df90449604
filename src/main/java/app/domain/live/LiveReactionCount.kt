package app.domain.live

/**
 * How many times a reaction was sent during a transmission; the screen adds its own taps to it.
 */
data class LiveReactionCount(
    val name: String,
    var count: Int,
)
