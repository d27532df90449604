package app.location

/**
 * A state the backend lists; [slug] is its two-letter code.
 */
data class State(
    val id: Int,
    val name: String?,
    val resource_uri: String?,
    val slug: String?,
)
