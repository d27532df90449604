package br.com.velrerix.domain.model.tertiarygroup

/**
 * A church found by the choice search.
 */
data class TertiaryGroupSearch(
    val id: Long,
    val name: String,
    val address: String,
    val isActive: Boolean,
    val resourceUri: String
)
