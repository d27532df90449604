/*
 * States of a member search request, plus ADD_MEMBER.
 */
package br.com.velrerix.presentation.cell.management.report.register.searchmember

enum class ReportCellMeetingRegisterSearchMemberNavigationOption {
    ADD_MEMBER,
    REQUEST_PROCESSING,
    REQUEST_PROCESSED,
    REQUEST_ERROR,
}
