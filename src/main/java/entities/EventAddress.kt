package entities

/** An event's address: the street, the full address line and the place it names. */
data class EventAddress(val street: String?, val addressLine: String?, val location: EventPlace?)

/** A named place. */
data class EventPlace(val name: String?)
