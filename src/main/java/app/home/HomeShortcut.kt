/*
 * A shortcut's MenuActionType, name and image, plus an untyped list of arguments.
 */
package app.home

import br.com.velrerix.domain.model.home.menu.MenuActionType

data class HomeShortcut(
    val action: MenuActionType,
    val name: String,
    val image: String,
    val args: List<Any>,
)
