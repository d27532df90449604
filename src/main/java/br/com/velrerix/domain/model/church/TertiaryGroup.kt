package br.com.velrerix.domain.model.church

/**
 * A church a member can belong to, as the church step lists it; [code] names it to the backend.
 */
data class TertiaryGroup(
    val name: String?,
    val description: String?,
    val code: String,
)
