package entities

/**
 * A file sent as an attendee's answer: its name and where it is stored.
 */
data class EventFile(val name: String, val url: String?)
