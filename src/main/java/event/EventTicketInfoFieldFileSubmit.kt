package event

/**
 * A file sent for an attendee field, as a data URL.
 */
data class EventTicketInfoFieldFileSubmit(
    val type: String?,
    val mediaType: String?,
    val data: String?,
    val description: String?,
)
