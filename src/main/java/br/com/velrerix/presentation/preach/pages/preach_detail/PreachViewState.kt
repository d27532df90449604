/*
 * Exposes a loaded preach's title, description and image, read from it on each access.
 */
package br.com.velrerix.presentation.preach.pages.preach_detail

import br.com.velrerix.domain.model.preach.Preach

/** The loaded preach as the detail screen shows it. */
class PreachViewState(val preach: Preach) {
    val title get() = preach.title

    val description get() = preach.description

    val image get() = preach.image
}
