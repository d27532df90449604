package evententity

/**
 * One ticket of a purchase: its type and the answers given for it.
 */
data class EventTransactionTicket(val ticketTypeId: Int, val fields: List<EventTransactionField>)

/**
 * One answer of a ticket: the kind of question, the text (or date, CPF, ...), the uploaded image or
 * file, and for a choice the option chosen.
 */
data class EventTransactionField(
    val type: Int,
    val value: String?,
    val image: String?,
    val upload: String?,
    val choiceId: Int?,
)
