/*
 * Loads the available trails as soon as it is created and exposes each step as a read-only state
 * flow.
 */
package br.com.velrerix.presentation.journey.screens.available_journey

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.ProcessingState
import br.com.velrerix.domain.model.journey.AvailableJourneyTrail
import br.com.velrerix.domain.usecase.journey.GetAvailableJourneysUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * The trails the member may start; a failed call leaves the state in Error.
 */
class AvailableJourneyViewModel(private val getAvailableJourneysUseCase: GetAvailableJourneysUseCase) : ViewModel() {

    private val mutableState = MutableStateFlow<ProcessingState<List<AvailableJourneyTrail>>>(ProcessingState.Idle())
    val state = mutableState.asStateFlow()
    // a failed call reaches here with its message (a refused one with the server's text)
    private val onFailure = CoroutineExceptionHandler { _, e -> mutableState.value = ProcessingState.Error(e.message.orEmpty()) }

    init {
        load()
    }

    /**
     * Can be called again to retry, and it goes back through Processing.
     */
    fun load() {
        // With the handler in the context, an exception thrown here goes to it rather than to the
        // thread's uncaught exception handler.
        viewModelScope.launch(onFailure) {
            mutableState.value = ProcessingState.Processing()
            // Only the first emission counts; a flow that ends without one gives Error with no
            // message argument.
            mutableState.value = getAvailableJourneysUseCase().firstOrNull()?.let { ProcessingState.Processed(it) } ?: ProcessingState.Error()
        }
    }
}
