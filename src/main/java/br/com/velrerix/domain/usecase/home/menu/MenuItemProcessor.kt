/*
 * Synchronous transform of a menu item list, returning the list passed onward.
 */
package br.com.velrerix.domain.usecase.home.menu

import menu.MenuItem2

/**
 * One pass over a menu's items, run in order after the items are assembled.
 */
interface MenuItemProcessor {
    fun process(items: List<MenuItem2>): List<MenuItem2>
}
