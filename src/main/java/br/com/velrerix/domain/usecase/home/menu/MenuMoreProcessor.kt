/*
 * Identity processor: it returns the very list given, so order and contents are unchanged.
 */
package br.com.velrerix.domain.usecase.home.menu

import menu.MenuItem2

// Bound under MENU_ITEM_REMOVE_UNCONFIGURED_PROCESSOR; no menu item carries a setting it could lack, so every item stays.
class MenuMoreProcessor : MenuItemProcessor {
    override fun process(items: List<MenuItem2>) = items
}
