package br.com.velrerix.data.network.model.event

/**
 * An event of the API.
 */
data class EventResponse(
    val id: Int = 0,
    val name: String? = null,
)
