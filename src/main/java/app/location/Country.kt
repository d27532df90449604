package app.location

/**
 * A country the backend lists.
 */
data class Country(
    val id: Int,
    val name: String?,
    val resource_uri: String?,
    val slug: String?,
    val flag_image: String?,
    val ddi: String?,
)
