package app.location

/**
 * A country the member can pick (its dialling code for phone fields); CountryMapper builds it from the backend's list.
 */
@Suppress("PropertyName")
data class Country(
    val id: Int,
    val name: String?,
    val resource_uri: String?,
    val slug: String?,
    val flag_image: String?,
    val ddi: String?,
)
