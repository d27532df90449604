/*
 * Drives the kids' reservation form: the date labels, the kids and classrooms loaded for the
 * picked date, and the reservations sent for that date. selectDate stores the chosen day and
 * replaces the whole form state with the loaded kids, so earlier checks and classroom choices are
 * dropped. setKidChecked and selectClassroom then fill the checked and classrooms maps by kid id.
 * createReservation reads both maps and the stored day. Loading and sending report separately
 * through their own ProcessingState flows.
 */
package br.com.velrerix.presentation.kids.screens.create_reservation

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.ProcessingState
import br.com.velrerix.domain.model.kids.Classroom
import br.com.velrerix.domain.model.kids.Reservation
import br.com.velrerix.domain.usecase.kids.CreateReservationUseCase
import br.com.velrerix.domain.usecase.kids.GetKidAvailableClassroomsUseCase
import classroominfo.KidClassroomsInfo
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * A reservation is made for a day from today to a week ahead: the kids' classrooms of that day
 * are loaded, and each kid checked with a classroom chosen is reserved.
 */
class CreateKidsReservationViewModel(
    private val getKidAvailableClassroomsUseCase: GetKidAvailableClassroomsUseCase,
    private val createReservationUseCase: CreateReservationUseCase,
) : ViewModel() {

    private val mutableReservationUIState = mutableStateOf(CreateReservationUI())
    val reservationUIState: State<CreateReservationUI> = mutableReservationUIState

    /**
     * The labels are built once, when the view model is created. DAYS_AHEAD of 8 gives today plus
     * the next seven days, as dd/MM/yyyy labels.
     */
    private val mutableAvailableDates =
        MutableStateFlow((0L until DAYS_AHEAD).map { LocalDate.now().plusDays(it).format(LABEL) })
    val availableDates = mutableAvailableDates.asStateFlow()

    private val mutableAvailableClassroomsState = MutableStateFlow<ProcessingState<*>>(ProcessingState.Idle())
    val availableClassroomsState = mutableAvailableClassroomsState.asStateFlow()

    private val mutableReservationResponseState = MutableStateFlow<ProcessingState<*>>(ProcessingState.Idle())
    val reservationResponseState = mutableReservationResponseState.asStateFlow()

    private var date = ""

    /**
     * The form's kid order is kept. A kid whose entry is missing or false is not selected.
     */
    val selectedKids
        get() = reservationUIState.value.let { ui -> ui.kids().filter { ui.checked()[it.id] == true } }

    /** Takes a date as shown (dd/MM/yyyy); the kids and their choices are loaded anew for it. */
    fun selectDate(label: String) {
        // The label becomes ISO yyyy-MM-dd through LocalDate.toString, the form sent to both use
        // cases. A label that does not match dd/MM/yyyy throws here, before any loading starts.
        date = LocalDate.parse(label, LABEL).toString()
        viewModelScope.launch {
            getKidAvailableClassroomsUseCase(date)
                .onStart { mutableAvailableClassroomsState.emit(ProcessingState.Processing()) }
                .catch { mutableAvailableClassroomsState.emit(ProcessingState.Error(it.message.orEmpty())) }
                .collect { page ->
                    mutableReservationUIState.value = CreateReservationUI(
                        kids = page.items,
                        warnings = page.items.associate {
                            // Missing lists become empty ones, so every loaded kid has an info
                            // entry.
                            it.id to KidClassroomsInfo(it.availableClassrooms.orEmpty(), it.bookedClassrooms.orEmpty())
                        },
                    )
                    mutableAvailableClassroomsState.emit(ProcessingState.Processed(page))
                }
        }
    }

    /**
     * This is false when no kid is loaded.
     */
    fun hasAvailableClassrooms() = reservationUIState.value.warnings().values.any { it.enabled }

    fun selectClassroom(kidId: Int?, classroom: Classroom) {
        val ui = reservationUIState.value
        // Adding a pair to the map replaces any earlier choice for the same kid.
        mutableReservationUIState.value = ui.copy(classrooms = ui.classrooms() + (kidId to classroom))
    }

    fun setKidChecked(kidId: Int?, checked: Boolean) {
        val ui = reservationUIState.value
        mutableReservationUIState.value = ui.copy(checked = ui.checked() + (kidId to checked))
    }

    /** A checked kid without a classroom chosen is left out. */
    fun createReservation() {
        val ui = reservationUIState.value
        // One reservation is built per selected kid with a chosen classroom, from the kid's and
        // classroom's resource URIs and the date set by selectDate.
        val reservations = selectedKids.mapNotNull { kid ->
            ui.classrooms()[kid.id]?.let { Reservation(kid.resourceUri, it.resourceUri, date) }
        }
        viewModelScope.launch {
            createReservationUseCase(reservations)
                .onStart { mutableReservationResponseState.emit(ProcessingState.Processing()) }
                .catch { mutableReservationResponseState.emit(ProcessingState.Error(it.message.orEmpty())) }
                .collect { mutableReservationResponseState.emit(ProcessingState.Processed(it)) }
        }
    }

    private companion object {
        const val DAYS_AHEAD = 8L
        val LABEL: DateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
    }
}
