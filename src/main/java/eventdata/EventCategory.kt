package eventdata

/**
 * An event category the list can be filtered by.
 */
data class EventCategory(val id: Int, val name: String, val description: String)
