package events

/**
 * An event as the lists show it.
 */
data class EventOrder(
    val id: Int,
    val name: String?,
)
