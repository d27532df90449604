/*
 * Each tab carries the string resource of its label. The declaration order makes the ordinals
 * CURRENT 0, NEXT 1 and PREVIOUS 2.
 */
package br.com.velrerix.presentation.cell.management.material.list

import br.com.velrerix.R

/**
 * The material tabs, in the order the category buttons show them; the current tab's title is
 * built from the church's word for cell instead of its own text.
 */
enum class CellMaterialCategoryUI(val stringRes: Int) {
    CURRENT(R.string.material_cell_filter_current),
    NEXT(R.string.material_cell_filter_next),
    PREVIOUS(R.string.material_cell_filter_previous),
}
