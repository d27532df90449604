package br.com.velrerix.presentation.journey.screens.my_journey

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.journey.JourneyTrail
import app.ui.ProcessingState
import br.com.velrerix.domain.usecase.journey.GetMyJourneysUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

/**
 * The member's started trails; a failed call leaves the state in Error.
 */
class MyJourneyViewModel(private val getMyJourneysUseCase: GetMyJourneysUseCase) : ViewModel() {

    private val mutableState = MutableStateFlow<ProcessingState<List<JourneyTrail>>>(ProcessingState.Idle())
    val state = mutableState.asStateFlow()

    init {
        load()
    }

    fun load() {
        viewModelScope.launch {
            mutableState.value = ProcessingState.Processing()
            mutableState.value = getMyJourneysUseCase().firstOrNull()?.let { ProcessingState.Processed(it) } ?: ProcessingState.Error()
        }
    }
}
