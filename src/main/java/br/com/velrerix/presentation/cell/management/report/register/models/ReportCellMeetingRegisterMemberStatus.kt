package br.com.velrerix.presentation.cell.management.report.register.models

/**
 * How a person takes part in a meeting; realName is the status the API stores.
 */
enum class ReportCellMeetingRegisterMemberStatus(val realName: String) {
    PARTICIPANT("participant"),
    VISITOR("visitor"),
}
