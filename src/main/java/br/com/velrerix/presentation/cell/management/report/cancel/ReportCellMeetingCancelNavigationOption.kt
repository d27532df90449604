/*
 * The values of the cancel screen's navigation: a resting IDLE, BACK and three cancel-request
 * stages.
 */
package br.com.velrerix.presentation.cell.management.report.cancel

enum class ReportCellMeetingCancelNavigationOption {
    IDLE,
    BACK,
    CANCEL_REQUEST_PROCESSING,
    CANCEL_REQUEST_PROCESSED,
    CANCEL_REQUEST_ERROR,
}
