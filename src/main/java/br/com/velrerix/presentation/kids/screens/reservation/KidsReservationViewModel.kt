/*
 * Holds the state for a screen of kids reservations. Loading fetches a page through the list use
 * case, reports progress on one flow and replaces the Compose-held reservation list. Deleting runs
 * the cancel use case, reports progress on a second flow and prunes the cancelled ids from that
 * same list. Each flow goes from Processing to Error or Processed per call.
 */
package br.com.velrerix.presentation.kids.screens.reservation

import android.app.Application
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import br.com.velrerix.domain.usecase.kids.CancelKidsReservationUseCase
import br.com.velrerix.domain.usecase.kids.GetKidsReservationListUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kids.ReservationsState
import app.ui.ProcessingState

class KidsReservationViewModel(
    private val getKidsReservationListUseCase: GetKidsReservationListUseCase,
    private val cancelKidsReservationUseCase: CancelKidsReservationUseCase,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Star-projected because the Processed payload's type is not fixed by this class.
     */
    private val listState = MutableStateFlow<ProcessingState<*>>(ProcessingState.Idle())
    private val mutableReservations = mutableStateOf(ReservationsState())
    private val reservations: State<ReservationsState> = mutableReservations

    private val deleteState = MutableStateFlow<ProcessingState<*>>(ProcessingState.Idle())
    val deleteStateFlow: StateFlow<ProcessingState<*>> = deleteState

    fun getListState(): StateFlow<ProcessingState<*>> {
        return listState
    }

    fun getReservations(): State<ReservationsState> {
        return reservations
    }

    fun deleteReservation(reservationsId: List<Int>) {
        viewModelScope.launch {
            cancelKidsReservationUseCase.execute(reservationsId)
                .onStart {
                    deleteState.emit(ProcessingState.Processing())
                }.catch {
                    // Falls back to an empty message when the exception carries none.
                    deleteState.emit(ProcessingState.Error(it.message ?: ""))
                }.collect {
                    // Drop the cancelled reservations from the displayed list before reporting success
                    mutableReservations.value.items.removeIf { reservationsId.contains(it.id) }
                    deleteState.emit(ProcessingState.Processed(it))
                }
        }
    }

    /**
     * With the defaults this requests the first 15 items starting at offset 0.
     */
    fun loadKidsReservationList(
        limit: Int = 15,
        offset: Int = 0,
    ) {
        viewModelScope.launch {
            getKidsReservationListUseCase(
                limit,
                offset,
                ""
            )
                .onStart {
                    listState.emit(ProcessingState.Processing())
                }.catch {
                    // Unlike the delete path, a null message becomes the text "null" here.
                    listState.emit(ProcessingState.Error(it.message.toString()))
                }.collect {
                    listState.emit(ProcessingState.Processed(it))
                    // Assigning a new value to the mutable state notifies Compose readers.
                    // toMutableStateList gives a snapshot list, so the in-place removeIf in
                    // deleteReservation also reaches observers.
                    mutableReservations.value = reservations.value.withItems(
                        it.items.toMutableStateList()
                    )
                }
        }
    }

    fun loadReservations() {
        // Reloads the first page using the default limit and offset.
        loadKidsReservationList()
    }
}
