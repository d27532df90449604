/*
 * Holds one news item shown on the detail screen; smallGroups may be null.
 */
package br.com.velrerix.presentation.news.detail

import br.com.velrerix.domain.model.smallgroup.SmallGroup

data class NewsModel(
    val id: Int,
    val title: String,
    val image: String,
    val contentUrl: String,
    val smallGroups: List<SmallGroup>?
)
