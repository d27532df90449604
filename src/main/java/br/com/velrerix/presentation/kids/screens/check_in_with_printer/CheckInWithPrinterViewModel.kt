package br.com.velrerix.presentation.kids.screens.check_in_with_printer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.velrerix.domain.usecase.kids.CreateCheckInUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import checkin.CheckInPayload
import checkin.CheckInRequest
import app.ui.ProcessingState

/**
 * Drives one check-in request and exposes its progress as Idle, Processing, Error or Processed for
 * the screen to observe.
 */
class CheckInWithPrinterViewModel(
    private val createCheckInUseCase: CreateCheckInUseCase
) : ViewModel() {
    private val createCheckInState = MutableStateFlow<ProcessingState<checkin.CheckInResponse>>(ProcessingState.Idle())
    val createCheckInStateFlow = createCheckInState.asStateFlow()

    /**
     * Each map entry becomes one payload; a kid with a null classroom uri is still sent, with an
     * empty one, and an empty map sends an empty list.
     */
    fun createCheckIn(code: String, kidAndClassroomResourceUri: Map<String, String?>) {
        // One payload per kid: (kid key, classroom resource uri)
        val checkInResponsePayloadList = kidAndClassroomResourceUri.map { CheckInPayload(childUri = it.key, classroomUri = it.value.orEmpty()) }
        viewModelScope.launch {
            createCheckInUseCase(
                CheckInRequest(
                    code = code,
                    payload = checkInResponsePayloadList
                )
            ).onStart {
                // Emitted before the use case flow starts, so the screen leaves Idle even if the
                // request fails at once.
                createCheckInState.emit(ProcessingState.Processing())
            }.catch {
                // A failure with no message yields an empty string, never null.
                createCheckInState.emit(ProcessingState.Error(message = it.message.orEmpty()))
            }.collect {
                createCheckInState.emit(ProcessingState.Processed(it))
            }
        }
    }

    /**
     * Returns to Idle after the screen has handled a result, so the same result is not shown
     * again.
     */
    fun resetCreateCheckInState() {
        viewModelScope.launch {
            createCheckInState.emit(ProcessingState.Idle())
        }
    }

}
