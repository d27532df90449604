/*
 * Wraps one Preach for a highlighted row, exposing progress, image and text. Its click goes to the
 * listener with the entity, the position and a random key made when the item is built.
 */
package br.com.velrerix.presentation.preach.fragments.preach_series_highlighted_list

import br.com.velrerix.domain.model.preach.Preach
import display.FlexibleItem
import kotlin.random.Random

class PreachSeriesHighlightedListItem(
        val entity: Preach,
        private val position: Int,
        private val preachSeriesListModelListener: PreachSeriesHighlightedListModelListener,
) : FlexibleItem {
    override fun isExclusiveContent() = entity.isExclusiveContent

    override fun getDisplayModel() = preachSeriesListModelListener.displayModel

    /**
     * A null percent counts as 0f.
     */
    val percentage: Float
        get() = entity.percent?.toFloat() ?: 0f

    val hasImage: Boolean
        get() = entity.image?.isNotEmpty() == true

    val imageUrl: String?
        get() = entity.image

    val description: String?
        get() = entity.description

    val title: String?
        get() = entity.title

    /**
     * Made fresh for each instance, and the adapter builds a new instance on every bind, so the
     * key changes each time a row is bound.
     */
    private val randomKey = Random.nextInt()

    fun onClick() = preachSeriesListModelListener.onItemClick(entity, position, randomKey)

    fun hasMedia() = entity.hasMedia == true

    /**
     * False when percent is null, zero or negative.
     */
    fun hasProgress() = entity.percent?.let { it > 0 } == true
}
