/*
 * Holds one started trail's detail for its screen and turns step ticks and abandoning into server
 * calls. The trail is loaded once at creation. Every accepted action sets Processing, makes its
 * call and, when the call emits, reloads the whole trail, so the screen only ever draws server
 * data. toUI flattens the loaded detail into per-stage maps, and canToggle reads them to decide
 * which ticks are allowed. Any exception in these coroutines lands in onFailure and turns the
 * state into Error.
 */
package br.com.velrerix.presentation.journey.screens.my_journey_detail

import androidx.compose.runtime.mutableStateMapOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.journey.JourneyTrailDetail
import app.journey2.JourneyStep
import app.journey2.JourneyUI
import app.ui.ProcessingState
import br.com.velrerix.domain.usecase.journey.AbandonJourneyUseCase
import br.com.velrerix.domain.usecase.journey.CompleteJourneyStepUseCase
import br.com.velrerix.domain.usecase.journey.GetJourneyDetailUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * One started trail: its stages with their steps, the completion of each stage and of the whole,
 * and the current (first open) step of each stage. Ticking a step or abandoning the trail reloads
 * it from the server; a failed call leaves the state in Error.
 */
class MyJourneyDetailViewModel(
    private val journeyId: Long,
    private val getJourneyDetailUseCase: GetJourneyDetailUseCase,
    private val completeJourneyStepUseCase: CompleteJourneyStepUseCase,
    private val abandonJourneyUseCase: AbandonJourneyUseCase,
) : ViewModel() {

    /**
     * The state is Idle until the init load sets Processing; the screen shows a spinner for both.
     */
    private val mutableState = MutableStateFlow<ProcessingState<JourneyUI>>(ProcessingState.Idle())
    val state = mutableState.asStateFlow()
    // a failed call reaches here with its message (a refused one with the server's text)
    private val onFailure = CoroutineExceptionHandler { _, e -> mutableState.value = ProcessingState.Error(e.message.orEmpty()) }

    init {
        viewModelScope.launch(onFailure) { reload() }
    }

    /**
     * Events that arrive while the state is not Processed, such as during a reload or after an
     * error, are dropped, because the rules below need the loaded trail.
     */
    fun onEvent(event: JourneyStep) {
        val ui = (state.value as? ProcessingState.Processed)?.data ?: return
        when (event) {
            is JourneyStep.ToggleJourneyStep -> if (canToggle(ui, event)) run {
                // The call counts as done if the use case's flow emits anything. An empty flow
                // gives Error without a reload.
                completeJourneyStepUseCase(event.stepId, event.isCompleted).firstOrNull() != null
            }
            JourneyStep.Abandon -> run { abandonJourneyUseCase(journeyId).firstOrNull() != null }
        }
    }

    /**
     * A read-only or abandoned trail, or one whose steps the member may not conclude, takes no
     * ticks. On a trail done in order only the stage's current step can be ticked, and only the one
     * before it unticked.
     */
    private fun canToggle(ui: JourneyUI, event: JourneyStep.ToggleJourneyStep): Boolean {
        val trail = ui.journeyTrail ?: return false
        if (trail.readOnly == true || trail.hasAbandoned == true || trail.userCanConcludeSteps == false) return false
        val steps = ui.stagesToStepsMap[event.stageId] ?: return false
        if (event.stepId !in steps) return false
        if (trail.trail?.inOrder != true) return true
        val current = ui.currentStepMap[event.stageId]
        // Example: steps [10, 11, 12] with current 11 give lastDone 10, so only 11 may be ticked
        // and only 10 unticked. With every step done, current is null and lastDone is 12, so
        // nothing can be ticked. When current is the first step, index -1 gives null and nothing
        // can be unticked.
        val lastDone = if (current == null) steps.last() else steps.getOrNull(steps.indexOf(current) - 1)
        return if (event.isCompleted) event.stepId == current else event.stepId == lastDone
    }

    private fun run(call: suspend () -> Boolean) {
        viewModelScope.launch(onFailure) {
            mutableState.value = ProcessingState.Processing()
            // Processing is set before the call, so onEvent drops further events until reload sets
            // Processed again.
            if (call()) reload() else mutableState.value = ProcessingState.Error()
        }
    }

    private suspend fun reload() {
        mutableState.value = ProcessingState.Processing()
        mutableState.value = getJourneyDetailUseCase(journeyId).firstOrNull()?.let { ProcessingState.Processed(it.toUI()) }
            ?: ProcessingState.Error()
    }

    /**
     * Stage completion is a fraction and the trail's completion is a percentage. A stage with 3 of
     * 4 steps done maps to 0.75, and 3 done out of 8 in the trail gives 37.5. An empty stage or
     * trail gives 0.0 instead of dividing by zero. A stage with every step done gets no
     * current-step entry.
     */
    private fun JourneyTrailDetail.toUI(): JourneyUI {
        val steps = journeyStage.flatMap { it.journeySteps }
        return JourneyUI(
            journeyTrail = this,
            stagesToStepsMap = mutableStateMapOf(*journeyStage.map { it.id to it.journeySteps.map { s -> s.id } }.toTypedArray()),
            stagesCompletionMap = mutableStateMapOf(*journeyStage.map { stage ->
                stage.id to if (stage.journeySteps.isEmpty()) 0.0 else stage.journeySteps.count { it.isCompleted }.toDouble() / stage.journeySteps.size
            }.toTypedArray()),
            completionPercentage = if (steps.isEmpty()) 0.0 else steps.count { it.isCompleted } * 100.0 / steps.size,
            currentStepMap = mutableStateMapOf(*journeyStage.mapNotNull { stage ->
                stage.journeySteps.firstOrNull { !it.isCompleted }?.let { stage.id to it.id }
            }.toTypedArray()),
        )
    }
}
