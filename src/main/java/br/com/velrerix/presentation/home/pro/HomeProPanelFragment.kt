/*
 * Home tab whose title comes from a string resource and whose menu uses the drawer's default menu
 * qualifier.
 */
package br.com.velrerix.presentation.home.pro

import androidx.fragment.app.Fragment
import br.com.velrerix.R
import hometab.HomeTabFragment

/**
 * The Home Pro panel tab: the menu that the drawer holds on the other home, as a tab.
 */
class HomeProPanelFragment : HomeTabFragment() {
    override val menuQualifier = "GET_MENU_DRAWER_DEFAULT_USE_CASE"

    /**
     * Returning null leaves this tab without a news section.
     */
    override fun createNewsFragment(): Fragment? = null

    override fun getTitle(): String = getString(R.string.home_pro_panel_title)

    companion object {
        @JvmStatic
        fun newInstance(): Fragment = HomeProPanelFragment()
    }
}
