/*
 * Every field has a default, so a missing id reads as 0 and a missing title as null.
 */
package br.com.velrerix.data.network.model.preach

data class PreachCategoryResponse(
    val id: Int = 0,
    val title: String? = null,
)
