package entities

/**
 * A question asked for each ticket of an event: its kind (title), its key, its label, whether it
 * must be answered, and for a choice field its options.
 */
data class EventTicketInfoField(
    val title: String,
    val key: String,
    val label: String,
    val required: Boolean,
    val options: EventTicketInfoFieldOptions? = null,
    val field: EventTicketInfoFieldOrigin? = null,
) {
    /** The kind of question, as the event models read it. */
    val type: String get() = title
}

/** The options of a choice field, under their own title. */
data class EventTicketInfoFieldOptions(val title: String?, val items: List<EventTicketInfoFieldOption>?)

/** One option of a choice field; an enabled one asks for a text as well. */
data class EventTicketInfoFieldOption(val id: Int, val text: String?, val isEnabled: Boolean = false)

/** The profile field a question is filled from ("user_name", "user_cpf", ...). */
data class EventTicketInfoFieldOrigin(val name: String?)
