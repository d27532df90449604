package app.location

/**
 * A city, with the URI of its state.
 */
data class City(
    val id: Int,
    val name: String?,
    val resource_uri: String?,
    val state: String?,
)
