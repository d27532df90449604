/*
 * The register view model posts these wrapped in an Event through navigate.
 */
package br.com.velrerix.presentation.cell.management.report.register

enum class ReportCellMeetingRegisterNavigationOption {
    ADD_MEMBER_PARTICIPANT,
    ADD_MEMBER_VISITOR,
    SEARCH_MEMBER_PARTICIPANT,
    SEARCH_MEMBER_VISITOR,
}
