/*
 * Drives a kids check-in screen. On creation it requests today's reservations and today's kids
 * available without a reservation, publishing each request's progress as ProcessingState through
 * StateFlows while copying the loaded items into the Compose viewState. The UI then marks
 * reservations or picks classrooms per child, which write into maps held by the current
 * KidsCheckInUiState, keyed by child resource URI. createCheckIn turns the classroom map into the
 * request payload and reports on checkInResult, resetCreateCheckInState returns that flow to Idle,
 * and buildKidCards joins the same selection back to reservations and kids for display.
 */
package br.com.velrerix.presentation.kids.screens.check_in

import session.SessionManager
import checkin.CheckInPayload
import checkin.CheckInRequest
import checkin.CheckInResponse
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.velrerix.domain.model.kids.Classroom
import br.com.velrerix.domain.model.kids.Kid
import br.com.velrerix.domain.model.kids.KidsReservation
import br.com.velrerix.domain.usecase.kids.CreateCheckInUseCase
import br.com.velrerix.domain.usecase.kids.GetKidAvailableClassroomsUseCase
import br.com.velrerix.domain.usecase.kids.GetKidsReservationListUseCase
import br.com.velrerix.presentation.kids.screens.create_reservation.ui.ReservationWarnings
import br.com.velrerix.presentation.kids.screens.qr_code.ui.KidCardUI
import checkinstate.KidsCheckInUiState
import classroominfo.KidClassroomsInfo
import paging.PagedResult
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.ui.ProcessingState

class KidsCheckInViewModel(
    private val getKidsReservationListUseCase: GetKidsReservationListUseCase,
    private val getKidAvailableClassroomsUseCase: GetKidAvailableClassroomsUseCase,
    private val createCheckInUseCase: CreateCheckInUseCase
) : ViewModel() {

    /**
     * Each result flow starts Idle and moves to Processing, then Processed or Error; an exception
     * without a message yields Error with an empty string.
     */
    private val _reservationResult = MutableStateFlow<ProcessingState<PagedResult<KidsReservation>>>(ProcessingState.Idle())
    val reservationResult: StateFlow<ProcessingState<PagedResult<KidsReservation>>> = _reservationResult

    private val _withoutReservationResult = MutableStateFlow<ProcessingState<PagedResult<Kid>>>(ProcessingState.Idle())
    val withoutReservationResult: StateFlow<ProcessingState<PagedResult<Kid>>> = _withoutReservationResult

    private val _checkInResult = MutableStateFlow<ProcessingState<CheckInResponse>>(ProcessingState.Idle())
    val checkInResult: StateFlow<ProcessingState<CheckInResponse>> = _checkInResult

    /**
     * Holds the lists plus the kidClassrooms, reservationSelection and classroomSelection maps;
     * several methods write into those maps directly instead of replacing the state object.
     */
    private val _viewState: MutableState<KidsCheckInUiState> = mutableStateOf(KidsCheckInUiState())
    val viewState: State<KidsCheckInUiState> = _viewState

    /**
     * The two loads run as separate coroutines, so their finishing order is not fixed; each writes
     * its field through copy of the current state, so the later one keeps the earlier one's field.
     */
    init {
        loadKidsWithReservation()
        loadKidsWithoutReservation()
        isPrinterModuleEnabled()
    }

    private fun setKids(list: List<Kid>) {
        list.forEach { kid ->
            if (kid.availableClassrooms != null && kid.bookedClassrooms != null) {
                // Only kids with both classroom lists get an entry, and the id is force-unwrapped,
                // so such a kid with a null id throws. A kid with no entry has null warnings,
                // which differs from NoAvailableClassrooms, so it stays in the list.
                _viewState.value.kidClassrooms[kid.id!!] =
                    KidClassroomsInfo(
                        availableClassrooms = kid.availableClassrooms,
                        bookedClassrooms = kid.bookedClassrooms
                    )
            }
        }
        // Kids without any available classroom are left out of the list
        _viewState.value = viewState.value.copy(
            kids = list.filter { _viewState.value.kidClassrooms[it.id]?.warnings != ReservationWarnings.NoAvailableClassrooms }
        )
    }

    /**
     * Defaults fetch the first 15 reservations; each collected page replaces reservations rather
     * than appending, so calling with offset 15 leaves only that second page.
     */
    fun loadKidsWithReservation(limit: Int = 15, offset: Int = 0) {
        viewModelScope.launch {
            // onStart emits Processing before the use case produces anything, and catch turns a
            // failure into Error.
            getKidsReservationListUseCase(limit, offset, formatToday())
                .onStart { _reservationResult.emit(ProcessingState.Processing()) }
                .catch { throwable -> _reservationResult.emit(ProcessingState.Error(throwable.message ?: "")) }
                .collect { result ->
                    _reservationResult.emit(ProcessingState.Processed(result))
                    _viewState.value = viewState.value.copy(reservations = result.items)
                }
        }
    }

    fun loadKidsWithoutReservation() {
        viewModelScope.launch {
            getKidAvailableClassroomsUseCase(formatToday())
                .onStart { _withoutReservationResult.emit(ProcessingState.Processing()) }
                .catch { throwable -> _withoutReservationResult.emit(ProcessingState.Error(throwable.message ?: "")) }
                .collect { result ->
                    _withoutReservationResult.emit(ProcessingState.Processed(result))
                    setKids(result.items)
                }
        }
    }

    fun updateReservationSelection(reservation: KidsReservation, selected: Boolean) {
        // Keys are the child's resourceUri, which may be null, so every reservation without a
        // child shares the single null key. Deselecting stores false here and also drops the
        // classroom entry.
        _viewState.value.reservationSelection[reservation.child?.resourceUri] = selected

        // Selecting a reservation also stages its classroom for check-in; deselecting removes it.
        // createCheckIn reads classroomSelection alone, so this entry is what actually gets
        // submitted.
        if (selected) {
            _viewState.value.classroomSelection[reservation.child?.resourceUri] = reservation.classroom
        } else {
            _viewState.value.classroomSelection.remove(reservation.child?.resourceUri)
        }
    }

    /**
     * A null classroom clears the child's staged entry; a null childUri is an ordinary key, the
     * same one used by reservations without a child.
     */
    fun updateClassroomSelection(childUri: String?, classroom: Classroom?) {
        if (classroom == null) {
            _viewState.value.classroomSelection.remove(childUri)
        } else {
            _viewState.value.classroomSelection[childUri] = classroom
        }
    }

    fun createCheckIn() {
        // One payload per staged entry, with a null key or classroom becoming empty URIs: a map of
        // uriA to classroom X and null to classroom Y gives two payloads, the second with childUri
        // "".
        val payload = _viewState.value.classroomSelection.map {
            CheckInPayload(
                childUri = it.key ?: "",
                classroomUri = it.value?.resourceUri ?: ""
            )
        }

        viewModelScope.launch {
            createCheckInUseCase(CheckInRequest("", payload))
                .onStart { _checkInResult.emit(ProcessingState.Processing()) }
                .catch { throwable ->
                    _checkInResult.emit(ProcessingState.Error(throwable.message ?: ""))
                }
                .collect { result ->
                    buildKidCards()
                    // buildKidCards runs before Processed is emitted, so it reads the selection as
                    // it stood when the result arrived.
                    _checkInResult.emit(ProcessingState.Processed(result))
                }
        }
    }

    /**
     * Reads the session flag, giving false when it is absent.
     */
    fun isPrinterModuleEnabled() = SessionManager.getInstance().getBoolean("USE_MODULE_WITH_PRINTER", false)

    fun resetCreateCheckInState() {
        viewModelScope.launch {
            _checkInResult.emit(ProcessingState.Idle())
        }
    }

    /**
     * Date only, from the system clock in the default zone, in yyyy-MM-dd form.
     */
    private fun formatToday(): String = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd")) ?: ""

    /**
     * One card per staged classroom. Name and photo are resolved separately, each first from a
     * reservation with the same child URI and then from the filtered kids list, so a reservation
     * child with no photo can take it from the kids list; if neither matches, that field stays
     * null.
     */
    fun buildKidCards(): List<KidCardUI> {
        return _viewState.value.classroomSelection.map { (resource, classroom) ->
            val reservation = _viewState.value.reservations.firstOrNull { it.child?.resourceUri == resource }

            // Falls back to the kids without reservation when no reservation matches
            val kidName = reservation?.child?.fullName
                ?: _viewState.value.kids.firstOrNull { it.resourceUri == resource }?.fullName

            val kidPhoto = reservation?.child?.photo
                ?: _viewState.value.kids.firstOrNull { it.resourceUri == resource }?.photo

            KidCardUI(
                kidName = kidName,
                kidPhoto = kidPhoto,
                classroomStartHour = classroom?.startDate,
                classroomEndHour = classroom?.endDate,
                classroomName = classroom?.title,
                kidResourceUri = resource,
                classroomResourceUri = classroom?.resourceUri
            )
        }
    }

}
