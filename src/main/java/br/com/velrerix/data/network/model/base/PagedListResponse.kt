package br.com.velrerix.data.network.model.base

/**
 * A paged answer of the API: the page's meta block and its objects.
 */
data class PagedListResponse<out T>(
    val meta: MetaResponse,
    val objects: List<T>,
)
