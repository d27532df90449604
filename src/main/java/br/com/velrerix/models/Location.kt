package br.com.velrerix.models

/**
 * Where an event takes place: its address and number, and its coordinates.
 */
data class Location(
    val address: String?,
    val addressNumber: String?,
    val latitude: Double?,
    val longitude: Double?,
) {
    /** The address and its number, as one line. */
    val fullAddress: String get() = listOfNotNull(address, addressNumber).joinToString(", ")
}
