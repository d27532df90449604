/*
 * Converts a network menu into the domain menu, taking its layout type from the enum and passing
 * its items through the list mapper.
 */
package app.mapping.menu

import app.mapping.EntityMapper
import app.mapping.ListMapper
import br.com.velrerix.data.network.model.menu.MenuResponse
import br.com.velrerix.domain.model.home.menu.Menu
import menu.MenuItem2

/**
 * A menu's type names its layout ("grid" or "list"); its items go through the item mapper.
 */
class MenuMapper(private val itemsMapper: ListMapper<br.com.velrerix.data.network.model.menu.MenuItemResponse, MenuItem2>) :
    EntityMapper<MenuResponse, Menu> {
    /**
     * "grid" becomes GRID; a name that is not a Menu.Type constant throws
     * IllegalArgumentException.
     */
    override fun map(input: MenuResponse) =
        Menu(Menu.Type.valueOf(input.type.uppercase()), itemsMapper.map(input.items))
}
