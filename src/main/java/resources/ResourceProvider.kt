/*
 * Backs the local menu data source with one JSON asset: Gson parses it on first use, and each
 * getter returns the item stored under its fixed key.
 */
package resources

import android.content.res.Resources
import br.com.velrerix.data.network.model.menu.MenuItemResponse
import br.com.velrerix.data.network.model.menu.MenusResponse
import com.google.gson.Gson
import menusource.MenuLocalDataSource

/**
 * Reads the menus from assets/menus.json once; the single entries are its named items.
 */
class ResourceProvider(private val resources: Resources) : MenuLocalDataSource {
    /**
     * The lazy block reads the asset only once; a failure to open or parse it is thrown to
     * whichever call first needs the menus.
     */
    private val loaded: MenusResponse by lazy {
        resources.assets.open("menus.json").bufferedReader().use { Gson().fromJson(it, MenusResponse::class.java) }
    }

    /**
     * getValue throws when the key is absent, so every name used below must exist in the file's
     * items.
     */
    private fun item(name: String) = loaded.items.getValue(name)

    override val profile get() = item("profile")

    override fun getMenus() = loaded

    override fun getHomeBannerItem() = item("home_banner")

    override fun getHomeBannerSettingsItem() = item("home_banner_settings")

    override fun getCellLeaderItem() = item("cell_leader")

    override fun getCommonDrawerItem() = item("common_drawer")

    override fun getAccountItem() = item("account")

    override fun getSignOutItem() = item("sign_out")

    override fun getSignInItem() = item("sign_in")
}
