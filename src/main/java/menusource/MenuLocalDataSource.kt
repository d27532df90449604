/*
 * Contract for the menu data bundled with the app: the full menu set, plus single items for the
 * profile, home banner, drawer, cell leader and account entries.
 */
package menusource

import br.com.velrerix.data.network.model.menu.MenuItemResponse
import br.com.velrerix.data.network.model.menu.MenusResponse

/**
 * The menus that ship with the app, and the single entries the repository adds to them.
 */
interface MenuLocalDataSource {
    val profile: MenuItemResponse

    fun getMenus(): MenusResponse

    fun getHomeBannerItem(): MenuItemResponse

    fun getHomeBannerSettingsItem(): MenuItemResponse

    fun getCellLeaderItem(): MenuItemResponse

    fun getCommonDrawerItem(): MenuItemResponse

    fun getAccountItem(): MenuItemResponse

    fun getSignOutItem(): MenuItemResponse

    fun getSignInItem(): MenuItemResponse
}
