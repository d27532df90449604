/*
 * Starts the trail handed over at creation only when start is called, exposing Idle, Processing,
 * and then the started trail or Error as a read-only state flow.
 */
package br.com.velrerix.presentation.journey.screens.available_journey_detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.journey.JourneyTrailDetail
import app.ui.ProcessingState
import br.com.velrerix.domain.model.journey.AvailableJourneyTrail
import br.com.velrerix.domain.usecase.journey.StartJourneyUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * One available trail; starting it gives the new trail connection, or Error when the call fails or
 * no trail was handed over.
 */
class AvailableJourneyDetailViewModel(
    val trail: AvailableJourneyTrail?,
    private val startJourneyUseCase: StartJourneyUseCase,
) : ViewModel() {

    private val mutableState = MutableStateFlow<ProcessingState<JourneyTrailDetail>>(ProcessingState.Idle())
    val state = mutableState.asStateFlow()
    // a failed call reaches here with its message (a refused one with the server's text)
    private val onFailure = CoroutineExceptionHandler { _, e -> mutableState.value = ProcessingState.Error(e.message.orEmpty()) }

    /**
     * Each call launches a new start; the screen hides its button while Processing.
     */
    fun start() {
        // With the handler in the context, an exception from the call goes to it rather than to
        // the thread's uncaught exception handler.
        viewModelScope.launch(onFailure) {
            mutableState.value = ProcessingState.Processing()
            // A null trail skips the call, so the next line sets Error; otherwise only the first
            // emission of the start flow is used.
            val started = trail?.let { startJourneyUseCase(it.resourceUri).firstOrNull() }
            mutableState.value = started?.let { ProcessingState.Processed(it) } ?: ProcessingState.Error()
        }
    }
}
