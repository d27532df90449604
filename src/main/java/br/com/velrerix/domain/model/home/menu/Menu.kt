/*
 * Pairs a menu's entries with one of two layouts, GRID or LIST.
 */
package br.com.velrerix.domain.model.home.menu

import menu.MenuItem2

/**
 * One menu (home grid, drawer, "more" or profile) and how it is laid out.
 */
data class Menu(
    val type: Type,
    val items: List<MenuItem2>,
) {
    enum class Type { GRID, LIST }
}
