/*
 * Maps a menu item response to a home shortcut.
 */
package menu

import app.home.HomeShortcut
import app.mapping.EntityMapper
import br.com.velrerix.data.network.model.menu.MenuItemResponse
import br.com.velrerix.domain.model.home.menu.MenuActionType

/**
 * A home shortcut of the API: its action, its name, its picture and the action's argument.
 */
object MenuItemMapper : EntityMapper<MenuItemResponse, HomeShortcut> {
    /**
     * The action is upper-cased for valueOf, which throws IllegalArgumentException on an unknown
     * name; a missing icon becomes empty and a missing argument an empty list.
     */
    override fun map(input: MenuItemResponse) =
        HomeShortcut(MenuActionType.valueOf(input.action.uppercase()), input.title, input.icon.orEmpty(), listOfNotNull(input.args))
}
