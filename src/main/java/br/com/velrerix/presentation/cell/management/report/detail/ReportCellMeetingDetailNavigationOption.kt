/*
 * A resting IDLE value beside the three places the detail screen can lead to.
 */
package br.com.velrerix.presentation.cell.management.report.detail

enum class ReportCellMeetingDetailNavigationOption {
    IDLE,
    BACK,
    EDIT_REPORT,
    VIEW_MATERIAL,
}
