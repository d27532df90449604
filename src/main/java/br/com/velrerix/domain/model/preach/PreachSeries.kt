package br.com.velrerix.domain.model.preach

/** A series of preaches, with how much of it the user has watched. */
data class PreachSeries(
    val id: Int,
    val title: String? = null,
    val description: String? = null,
    val imageUrl: String? = null,
    val percent: Int? = null,
    val categories: List<PreachCategory>? = null,
)
