package prayer

/**
 * A prayer request asked after a hard mood; audience tells who prays ("other": the church).
 */
data class PrayerRequest(
    val text: String?,
    val audience: String,
    val anonymous: Boolean?,
)
