/*
 * Wraps one Preach for a list row, exposing its image, text and media flag to data binding. Clicks
 * go to the listener together with the row position given at construction, and the same listener
 * supplies the display model.
 */
package br.com.velrerix.presentation.preach.fragments.preach_list

import br.com.velrerix.domain.model.preach.Preach
import display.FlexibleItem

class PreachListItem(
        val entity: Preach,
        private val position: Int,
        private val preachSeriesListModelListener: PreachSeriesListModelListener
) : FlexibleItem {
    override fun isExclusiveContent() = entity.isExclusiveContent

    override fun getDisplayModel() = preachSeriesListModelListener.displayModel

    /**
     * True only when the image string is present and non-empty, so a null or "" image gives false.
     */
    val isImageAlwaysShown: Boolean
        get() = entity.image?.isNotEmpty() == true

    val imageUrl: String?
        get() = entity.image

    val description: String?
        get() = entity.description

    val title: String?
        get() = entity.title

    fun onItemClick() = preachSeriesListModelListener.onItemClick(entity, position)
    val isMediaIconVisible: Boolean
        get() = entity.hasMedia == true
}
