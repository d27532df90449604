package app.location

/**
 * The address of a CEP, with the URIs of its city, state and country.
 */
data class Address(
    val address: String?,
    val city: String?,
    val cityUri: String?,
    val country: String?,
    val countryUri: String?,
    val neighborhood: String?,
    val state: String?,
    val stateUri: String?,
    val uf: String?,
    val zipCode: String?,
)
