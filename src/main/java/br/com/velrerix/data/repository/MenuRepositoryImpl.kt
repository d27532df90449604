/*
 * Builds the app's menus from locally held menu sections, adding session-dependent entries before
 * each section goes through the mapper. Every call reads the local source and the session
 * singleton afresh, so the menus follow sign-in changes without any cached state.
 */
package br.com.velrerix.data.repository

import app.mapping.EntityMapper
import app.contactus.repository.MenuRepository
import br.com.velrerix.domain.model.home.menu.Menu
import br.com.velrerix.data.network.model.menu.MenuItemResponse
import br.com.velrerix.data.network.model.menu.MenuResponse
import menu.MenuItem2
import menusource.MenuLocalDataSource
import session.SessionManager

class MenuRepositoryImpl(
    private val localDataSource: MenuLocalDataSource,
    private val menuResponseToEntityMapper: EntityMapper<MenuResponse, Menu>,
    private val menuItemResponseToEntityMapper: EntityMapper<MenuItemResponse, MenuItem2>,
) : MenuRepository {
    override fun getHomeBanner(): MenuItem2 =
        menuItemResponseToEntityMapper.map(localDataSource.getHomeBannerItem())

    override fun getMainMenu(): Menu {
        // The non-null assertion throws if the local menus carry no profile section.
        val profile = localDataSource.getMenus().profile!!
        val items =
            profile.items.let { list ->
                val localList = list.toMutableList()
                if (isCellLeaderLoggedIn()) {
                    // Index 0 puts the cell leader entry ahead of every defined item, so [A, B]
                    // becomes [Leader, A, B].
                    localList.add(0, localDataSource.getCellLeaderItem())
                }

                localList
            }

        return menuResponseToEntityMapper.map(
            profile.copy(
                items = items,
            ),
        ) as Menu
    }

    /**
     * This reads the home section of the local menus, not the profile section.
     */
    override fun getProfileMenu(): Menu = menuResponseToEntityMapper.map(localDataSource.getMenus().home!!) as Menu

    override fun getMoreMenu(): Menu = menuResponseToEntityMapper.map(localDataSource.getMenus().more!!) as Menu

    override fun getBottomMenu(): Menu {
        val drawer = localDataSource.getMenus().drawer!!
        val items =
            drawer.items.let { list ->
                val localList = list.toMutableList()
                // Index 1 places the cell leader entry after the first drawer item, so the drawer
                // must hold at least one item or add throws.
                if (isCellLeaderLoggedIn()) localList.add(1, localDataSource.getCellLeaderItem())

                localList.apply { add(localDataSource.getCommonDrawerItem()) }

                // Signed-in users get the profile entry on top and account entries at the end;
                // guests get the sign-in entry on top instead.
                if (isUserLoggedIn()) {
                    // These index 0 inserts run after the index 1 insert and the append, so the
                    // earlier items shift: a drawer [A, B] for a signed-in leader ends as
                    // [Profile, A, Leader, B, Common, Account, SignOut].
                    localList.add(0, localDataSource.profile)
                    localList.add(localDataSource.getAccountItem())
                    localList.add(localDataSource.getSignOutItem())
                } else {
                    localList.add(0, localDataSource.getSignInItem())
                }

                localList
            }

        return menuResponseToEntityMapper.map(
            drawer.copy(
                items = items,
            ),
        ) as Menu
    }

    override fun getHomeBannerSettings(): MenuItem2 =
        menuItemResponseToEntityMapper.map(localDataSource.getHomeBannerSettingsItem())

    /**
     * A missing user and a null flag both count as not a cell leader.
     */
    private fun isCellLeaderLoggedIn() = SessionManager.getInstance()
        .user
        ?.isCellLeader
        ?: false

    private fun isUserLoggedIn() = SessionManager.getInstance().user != null
}
