/*
 * Holds who is responsible for a journey stage, by id, name and resource URI.
 */
package app.journey

data class ResponsibleJourney(
    val id: Long,
    val name: String,
    val resourceUri: String
)
