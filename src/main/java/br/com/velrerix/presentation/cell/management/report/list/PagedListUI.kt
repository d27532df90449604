/*
 * Holds one meeting category's accumulated items together with its current pagination state.
 */
package br.com.velrerix.presentation.cell.management.report.list

import pagination.Pagination

data class PagedListUI(
    var meta: Pagination,
    val items: MutableList<ReportCellMeetingUI>,
)
