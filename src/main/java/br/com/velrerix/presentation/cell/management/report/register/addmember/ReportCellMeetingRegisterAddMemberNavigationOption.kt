/*
 * Steps the add-member view model reports; its screen acts only on ADD_REQUEST_PROCESSED and
 * ADD_REQUEST_ERROR.
 */
package br.com.velrerix.presentation.cell.management.report.register.addmember

enum class ReportCellMeetingRegisterAddMemberNavigationOption {
    IDLE,
    ADD_MEMBER_BIND_FIELDS,
    ADD_PHOTO,
    SEARCH_MEMBER,
    ADD_REQUEST_PROCESSING,
    ADD_REQUEST_PROCESSED,
    ADD_REQUEST_ERROR,
}
