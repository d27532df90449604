package event

/**
 * One attendee field of a ticket as its buyer filled it in.
 */
data class EventTicketBuyerInfo(val label: String?, val value: String?)
