/*
 * The pager index is stored with each option, so PARTICIPANTS is page 0 and OBSERVATIONS is page
 * 2.
 */
package br.com.velrerix.presentation.cell.management.report.register

/**
 * The register's pages, each at its position in the pager; a page's next or back button hands its
 * own option to the activity.
 */
enum class ReportCellMeetingRegisterFragmentNavigationOption(val fragmentPosition: Int) {
    PARTICIPANTS(0),
    VISITORS(1),
    OBSERVATIONS(2),
}
