package br.com.velrerix.presentation.base.components

/**
 * One entry of a category bar: its id and its title, given as text or as a string resource.
 */
data class CategoryClickEvent(
    val id: Long,
    val title: String? = null,
    val titleRes: Int? = null,
)
