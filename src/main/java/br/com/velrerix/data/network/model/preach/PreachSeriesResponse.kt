/*
 * A preach series with its details, progress percent and categories; every field has a default.
 */
package br.com.velrerix.data.network.model.preach

data class PreachSeriesResponse(
    val id: Int = 0,
    val title: String? = null,
    val description: String? = null,
    val image: String? = null,
    val percent: Int? = null,
    val categories: List<PreachCategoryResponse>? = null,
)
