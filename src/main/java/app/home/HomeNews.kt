package app.home

import br.com.velrerix.domain.model.smallgroup.SmallGroup

/**
 * A news item with id, title and summary, optional image, URL, colour and small groups, and an
 * exclusive-content flag.
 */
data class HomeNews(
    val id: Long,
    val title: String,
    val image: String?,
    val url: String?,
    val mainColor: String?,
    val summary: String,
    val smallGroups: List<SmallGroup>?,
    val exclusiveContent: Boolean,
)
