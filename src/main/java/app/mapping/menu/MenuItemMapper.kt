/*
 * Builds a menu item from its network response. It turns the action into an enum constant and
 * looks up the title and icon resources by name.
 */
package app.mapping.menu

import android.content.Context
import app.mapping.EntityMapper
import app.mapping.NullableListMapper
import br.com.velrerix.data.network.model.menu.MenuItemResponse
import br.com.velrerix.domain.model.home.menu.MenuActionType
import menu.MenuItem2
import resource.ResourceLookup

/**
 * The action names a MenuActionType; the title is a string resource and the icon a drawable, by name.
 */
class MenuItemMapper(
    private val iconMapper: NullableListMapper<String, String>,
    private val context: Context,
) : EntityMapper<MenuItemResponse, MenuItem2> {
    /**
     * uppercase() uses the root locale, and an unknown action throws. A null icon gives an empty
     * list, so firstOrNull is null and the icon becomes 0, which is no resource.
     */
    override fun map(input: MenuItemResponse) =
        MenuItem2(
            actionType = MenuActionType.valueOf(input.action.uppercase()),
            title = context.getString(ResourceLookup.getStringId(context, input.title)),
            icon = iconMapper.map(listOfNotNull(input.icon)).firstOrNull()
                ?.let { ResourceLookup.getDrawableId(context, it) } ?: 0,
            args = input.args,
        )
}
