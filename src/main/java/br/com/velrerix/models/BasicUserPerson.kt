package br.com.velrerix.models

/**
 * The signed-in person as the legacy API returns it; the session keeps it as JSON.
 */
data class BasicUserPerson(
    val id: Long = 0L,
    val email: String? = null,
    val authorization: String? = null,
    var memberResourceUri: String? = null,
)
