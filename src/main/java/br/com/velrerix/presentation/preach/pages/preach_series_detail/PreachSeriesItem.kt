/*
 * Wraps a PreachSeries for display; category titles join as "A, B", or null without categories.
 */
package br.com.velrerix.presentation.preach.pages.preach_series_detail

import br.com.velrerix.domain.model.preach.PreachSeries

class PreachSeriesItem(val entity: PreachSeries) {
    val imageUrl get() = entity.imageUrl

    val description get() = entity.description

    fun joinCategoryTitles() = entity.categories?.joinToString(", ") { it.title }
}
