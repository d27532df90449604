package br.com.velrerix.data.network.model.event

/**
 * One event category of the API.
 */
data class EventCategoryResponse(
    val id: Int = 0,
    val name: String? = null,
    val description: String? = null,
)
