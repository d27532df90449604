package app.location

/**
 * A state (a federation unit) of a country.
 */
data class State(
    val id: Int,
    val name: String?,
    val resource_uri: String?,
    val slug: String?,
)
