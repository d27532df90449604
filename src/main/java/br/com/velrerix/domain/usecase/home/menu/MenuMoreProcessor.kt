package br.com.velrerix.domain.usecase.home.menu

import menu.MenuItem2

// Only the Koin modules name this processor, and none binds it under MENU_ITEM_REMOVE_UNCONFIGURED_PROCESSOR yet: no menu runs it.
class MenuMoreProcessor : MenuItemProcessor {
    override fun process(items: List<MenuItem2>) = items
}
