/*
 * Holds the meeting being reported, its cell's participants and visitors as tickable lists, and
 * the two note fields. Members load at construction from the meeting's cell. Toggling, adding and
 * removing rewrite whole lists, so observers get a new list each time. sendReport sends the ticked
 * members' membership ids with the notes. It then replaces the held meeting with the saved one and
 * reports it through sendReportState.
 */
package br.com.velrerix.presentation.cell.management.report.register

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.livedata.Event
import app.ui.Response
import br.com.velrerix.R
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.cell.CellMember
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingMemberUI
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingUI
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterCellMemberUI
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterMemberStatus
import cellusecase.GetCellMembersUseCase
import cellusecase.RemoveCellMemberUseCase
import cellusecase.ReportCellMeetingUseCase
import kotlinx.coroutines.launch

/**
 * The report of one meeting, in three steps: the cell's participants, its visitors (each ticked
 * when present) and the notes with the offering. A report needs at least one person present.
 */
class ReportCellMeetingRegisterViewModel(
    meetingReportUI: ReportCellMeetingUI?,
    private val meetingReportId: Int,
    application: Application,
    private val getCellMembersUseCase: GetCellMembersUseCase,
    private val reportCellMeetingUseCase: ReportCellMeetingUseCase,
    private val removeCellMemberUseCase: RemoveCellMemberUseCase,
) : AndroidViewModel(application) {

    /**
     * Starts as the meeting handed in, which may be null. It is replaced by the saved meeting
     * after a successful send.
     */
    private val _meetingReport = MutableLiveData(meetingReportUI)
    val meetingReport: LiveData<ReportCellMeetingUI?> get() = _meetingReport

    private val _participants = MutableLiveData<List<ReportCellMeetingRegisterCellMemberUI>>(emptyList())
    val participants: LiveData<List<ReportCellMeetingRegisterCellMemberUI>> get() = _participants

    private val _visitors = MutableLiveData<List<ReportCellMeetingRegisterCellMemberUI>>(emptyList())
    val visitors: LiveData<List<ReportCellMeetingRegisterCellMemberUI>> get() = _visitors

    /**
     * Seeded with the meeting's saved notes and offering. Both are public and mutable, so the
     * screen can write them.
     */
    val observation = MutableLiveData(meetingReportUI?.subject)
    val offering = MutableLiveData(meetingReportUI?.offering)

    private val _navigation = MutableLiveData<Event<ReportCellMeetingRegisterNavigationOption>>()
    val navigation: LiveData<Event<ReportCellMeetingRegisterNavigationOption>> get() = _navigation

    /**
     * Starts idle, so observers see no result before the first send.
     */
    private val _sendReportState = MutableLiveData<Response<ReportCellMeetingUI>>(Response.idle())
    val sendReportState: LiveData<Response<ReportCellMeetingUI>> get() = _sendReportState

    private val _error = MutableLiveData<Event<String>>()
    val error: LiveData<Event<String>> get() = _error

    init {
        loadMembers()
    }

    /**
     * The cell's people, ticked when the meeting already lists them.
     */
    fun loadMembers() {
        // Without a meeting there is no cell id to load from, so nothing loads.
        val report = meetingReport.value ?: return
        viewModelScope.launch {
            when (val result = getCellMembersUseCase(report.cellId)) {
                is Result.Success -> {
                    // The meeting's saved participants and visitors decide who starts ticked.
                    _participants.value = result.data.participants.toUI(report.participants, ReportCellMeetingRegisterMemberStatus.PARTICIPANT)
                    _visitors.value = result.data.visitors.toUI(report.visitors, ReportCellMeetingRegisterMemberStatus.VISITOR)
                }
                is Result.Error -> _error.value = Event(result.message ?: getString(R.string.dashboard_cell_msg_loading_error))
            }
        }
    }

    /**
     * Matching is by id: cell members 1, 2 and 3, with 2 listed as present, give only 2 ticked.
     */
    private fun List<CellMember>.toUI(present: List<ReportCellMeetingMemberUI>, status: ReportCellMeetingRegisterMemberStatus) =
        map { member -> ReportCellMeetingRegisterCellMemberUI(member, present.any { it.id == member.id }, status) }

    fun navigate(option: ReportCellMeetingRegisterNavigationOption) {
        _navigation.value = Event(option)
    }

    /**
     * A person added or found on the way joins the list of its status ("participant" or
     * "visitor"), in place of an earlier entry of the same person.
     */
    fun addMember(member: ReportCellMeetingRegisterCellMemberUI, memberStatus: String) {
        // Any status text other than PARTICIPANT's realName puts the person among the visitors.
        val list = if (memberStatus == ReportCellMeetingRegisterMemberStatus.PARTICIPANT.realName) _participants else _visitors
        // An earlier entry with the same member id is dropped and the new one goes last. Adding B
        // again to A, B gives A, then the new B.
        list.value = list.value.orEmpty().filterNot { it.member.id == member.member.id } + member
    }

    fun toggleMember(member: ReportCellMeetingRegisterCellMemberUI) {
        // The member's own status chooses the list. The flag is flipped by member id, so a stale
        // copy still finds its row.
        val people = if (member.memberStatus == ReportCellMeetingRegisterMemberStatus.PARTICIPANT) _participants else _visitors
        people.value = people.value.orEmpty().map { if (it.member.id == member.member.id) it.copy(isSelected = !it.isSelected) else it }
    }

    /**
     * Takes the person out of the cell; the lists change only once the server agrees.
     */
    fun removeMember(member: ReportCellMeetingRegisterCellMemberUI) {
        viewModelScope.launch {
            // Removal goes by membershipId and clears that person from both lists. Without a
            // server message, the send-report error text is shown.
            when (val result = removeCellMemberUseCase(member.member.membershipId)) {
                is Result.Success -> listOf(_participants, _visitors).forEach { people ->
                    people.value = people.value.orEmpty().filterNot { it.member.membershipId == member.member.membershipId }
                }
                is Result.Error -> _error.value = Event(result.message ?: getString(R.string.report_cell_meeting_register_send_report_error))
            }
        }
    }

    fun sendReport() {
        val report = meetingReport.value ?: return
        val participants = participants.value.orEmpty().filter { it.isSelected }
        val visitors = visitors.value.orEmpty().filter { it.isSelected }
        // Checked before loading is published, so with nobody ticked the server is never called.
        if (participants.isEmpty() && visitors.isEmpty()) {
            _sendReportState.value = Response.error(Exception(getString(R.string.report_cell_meeting_register_nobody_present)))
            return
        }
        _sendReportState.value = Response.loading()
        viewModelScope.launch {
            // A meetingReportId of 0 means none was given: with 0 and a meeting id of 42, 42 is
            // reported. Blank notes or offering are sent as null rather than as empty text.
            val result = reportCellMeetingUseCase(
                meetingReportId.takeIf { it != 0 } ?: report.id,
                participants.map { it.member.membershipId },
                visitors.map { it.member.membershipId },
                observation.value?.takeIf { it.isNotBlank() },
                offering.value?.takeIf { it.isNotBlank() },
            )
            when (result) {
                is Result.Success -> {
                    val saved = result.data
                    // The meeting keeps its own fields but takes the server's people, report id
                    // and notes. A null photo or subject becomes empty text.
                    val reported = report.copy(
                        participants = saved.participants.map { ReportCellMeetingMemberUI(it.id, it.name, it.photo.orEmpty()) },
                        visitors = saved.visitors.map { ReportCellMeetingMemberUI(it.id, it.name, it.photo.orEmpty()) },
                        reportId = saved.reportId,
                        subject = saved.subject.orEmpty(),
                        offering = saved.offering,
                    )
                    // Replacing the held meeting first means a later send builds on the saved
                    // copy.
                    _meetingReport.value = reported
                    _sendReportState.value = Response.success(reported)
                }
                is Result.Error -> _sendReportState.value = Response.error(Exception(result.message))
            }
        }
    }

    /**
     * Texts come from the application, since the view model holds no activity.
     */
    private fun getString(id: Int) = getApplication<Application>().getString(id)
}
