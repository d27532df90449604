/*
 * Each tab holds its label's string resource. The ordinals ALL 0, PENDING 1 and FILLED 2 are what
 * the list screen's intent carries.
 */
package br.com.velrerix.presentation.cell.management.report.list

import br.com.velrerix.R

/**
 * The report list's tabs, in the order of the view model's caches.
 */
enum class ReportCellMeetingCategoryUI(val stringRes: Int) {
    ALL(R.string.report_cell_meeting_category_all),
    PENDING(R.string.report_cell_meeting_category_pending),
    FILLED(R.string.report_cell_meeting_category_filled),
}
