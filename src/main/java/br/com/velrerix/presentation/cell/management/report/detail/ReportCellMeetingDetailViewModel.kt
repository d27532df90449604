/*
 * Holds the report being shown and the latest navigation request as LiveData for the activity and
 * layout to observe. The edited flag records whether saveEditedReport has replaced the report.
 */
package br.com.velrerix.presentation.cell.management.report.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingUI

class ReportCellMeetingDetailViewModel(report: ReportCellMeetingUI?) : ViewModel() {
    private val reportLiveData = MutableLiveData<ReportCellMeetingUI>(report)
    val report: LiveData<ReportCellMeetingUI>
        get() = reportLiveData

    private val navigationLiveData = MutableLiveData(ReportCellMeetingDetailNavigationOption.IDLE)
    val navigation: LiveData<ReportCellMeetingDetailNavigationOption>
        get() = navigationLiveData

    var edited: Boolean = false
        private set

    fun navigate(navigation: ReportCellMeetingDetailNavigationOption) {
        // postValue applies the value later on the main thread; if several are posted before then,
        // observers see only the last.
        navigationLiveData.postValue(navigation)
    }

    fun saveEditedReport(reportCellMeetingUI: ReportCellMeetingUI) {
        // Set synchronously, while the report itself is updated only once the posted value is
        // dispatched.
        edited = true
        reportLiveData.postValue(reportCellMeetingUI)
    }
}
