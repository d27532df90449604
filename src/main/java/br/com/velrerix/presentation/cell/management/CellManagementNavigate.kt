/*
 * DashboardCellActivity maps each value to the screen it opens for the chosen cell.
 */
package br.com.velrerix.presentation.cell.management

/**
 * Where the cell dashboard sends the member from a cell's card.
 */
enum class CellManagementNavigate {
    MATERIALS,
    REPORTS,
    REPORTS_PENDING,
    MATERIAL_DETAIL,
}
