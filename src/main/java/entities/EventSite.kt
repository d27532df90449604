package entities

/**
 * A speaker of an event, as its detail lists them: name, summary, when and where, a phone and a
 * photo.
 */
data class EventSite(
    val title: String,
    val subtitle: String,
    val date: String,
    val place: String,
    val phone: String,
    val thumbUrl: String? = null,
    val url: String? = null,
)
