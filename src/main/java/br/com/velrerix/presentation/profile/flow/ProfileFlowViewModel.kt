/*
 * Runs a multi-step profile form. It shows the current step through stepLiveData and moves forward
 * along each finished step's next key, prefilling later steps from answers already given. When the
 * chain ends, it merges all finished step args and sends them to the member update use case. If a
 * document payload was set, it also creates or updates the document, and it reports progress
 * through stateLiveData. stepIndex, finishedSteps, collectedArgs and movement are shared between
 * onStepFinished, goBack and the step counters. setDocumentPayload must be called before the final
 * step finishes for the document to be sent.
 */
package br.com.velrerix.presentation.profile.flow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.profile.ProfileFlow
import br.com.velrerix.domain.model.profile.ProfileStep
import br.com.velrerix.domain.usecase.member.UpdateMemberProfileUseCase
import br.com.velrerix.domain.usecase.profile.CreateDocumentFileUseCase
import br.com.velrerix.domain.usecase.profile.UpdateDocumentFileUseCase
import br.com.velrerix.presentation.event.adapters.EventHighlightedAdapter
import br.com.velrerix.presentation.profile.flow.custom_views.upload_documents.ProfileStepUploadDocumentsViewModel.DocumentPayload
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.livedata.Event
import steps.ProfileStepResult
import app.ui.ProcessingState

class ProfileFlowViewModel(
    val flow: ProfileFlow,
    val flowInfoStartStep: String,
    val showAfterSubmitScreen: Boolean,
    private val updateMemberProfileUseCase: UpdateMemberProfileUseCase,
    private val updateDocumentFileUseCase: UpdateDocumentFileUseCase,
    private val createDocumentFileUseCase: CreateDocumentFileUseCase,
) : ViewModel() {
    /**
     * Set to FORWARD on each advance and to BACKWARD on each goBack, then read through
     * getMovement.
     */
    private var movement = StepMovement.FORWARD
    private val stepLiveData: MutableLiveData<ProfileStep?> = MutableLiveData()
    private val movementLiveData: MutableLiveData<StepMovement> = MutableLiveData()
    private val stateLiveData = MutableLiveData(Event<ProcessingState<*>>(ProcessingState.Idle()))

    /**
     * Zero-based position of the shown step. It rises in onStepFinished, falls in goBack, and
     * setStepIndex can overwrite it directly.
     */
    private var stepIndex = 0
    /**
     * Holds at most one result per step, in completion order. goBack pops from the end, so order
     * matters.
     */
    private val finishedSteps = mutableListOf<ProfileStepResult>()

    // values collected from every finished step, used to prefill later steps
    private val collectedArgs = mutableMapOf<String, Any?>()

    private var callback: EventHighlightedAdapter? = null

    // document
    private var documentPayload: DocumentPayload? = null

    /**
     * Keys removed in updateMember before any request is built.
     */
    private val ignoredArgKeys = hashSetOf("tertiarygroup_name")

    enum class StepMovement {
        FORWARD,
        BACKWARD,
    }

    /**
     * Starts a coroutine that picks the first step, so stepLiveData is set after construction, not
     * during it.
     */
    init {
        findOutFirstStep()
    }

    fun getCallback() = callback

    fun getMovement() = movement

    /**
     * Returns 1 only for a tutorial flow without the after-submit screen, otherwise 0.
     */
    fun getStartOffset() = if (isTutorial() && !showAfterSubmitScreen) 1 else 0

    /**
     * Returns null when the key is null, no step matches or the flow has no steps. If keys repeat,
     * the first match wins.
     */
    fun findStep(stepKey: String?) = flow.steps?.find { it.key == stepKey }

    /**
     * Walks the nextKey chain from the shown step, adding to stepIndex. In this branch a skippable
     * step ends the walk and is not counted. Example: index 2 and chain A→B→C(skippable) gives 3
     * after A, 4 after B, then stops at 4.
     */
    fun getStepCount() = if (showAfterSubmitScreen) {
        var stepCount = stepIndex
        var step = stepLiveData.value

        while (step != null) {
            if (step.isSkippableStep()) break

            step = findStep(step.nextKey())
            stepCount++
        }

        stepCount
    } else {
        // the last step of the chain is not counted
        var step = stepLiveData.value
        var stepCount = stepIndex

        while (step != null) {
            step = findStep(step.nextKey())
            stepCount++
        }

        stepCount - 1
    }

    fun getStepLiveData(): LiveData<ProfileStep?> = stepLiveData

    fun getMovementLiveData(): LiveData<StepMovement> = movementLiveData

    fun getStepIndex() = stepIndex

    fun profileFlow() = flow

    fun getStateLiveData(): LiveData<Event<ProcessingState<*>>> = stateLiveData

    /**
     * An earlier result for the same step, for instance after goBack, is replaced, so only the
     * latest answer is submitted.
     */
    fun onStepFinished(finishedStep: ProfileStepResult) {
        findFinishedStep(finishedStep.step())
            ?.let { finishedSteps.remove(it) }

        finishedSteps.add(finishedStep)
        collectedArgs.putAll(finishedStep.args() ?: emptyMap())

        val nextStep = findStep(finishedStep.nextStepKey())
        // With the after-submit screen, stepIndex equals getStepCount when the shown step is
        // itself skippable (or null). The flow then submits instead of advancing.
        if (nextStep == null || (showAfterSubmitScreen && stepIndex == getStepCount())) {
            submitFinishedSteps()
        } else {
            movement = StepMovement.FORWARD
            stepIndex++
            stepLiveData.value = nextStep.copy(
                defaultValue = collectedArgs[nextStep.argKey()] ?: nextStep.defaultValue()
            )
        }
    }

    /**
     * Uses the same comparison that onStepFinished uses to decide on submission with the
     * after-submit screen.
     */
    fun isLastStep() = stepIndex == getStepCount()

    /**
     * Merges in completion order, so later steps overwrite earlier values except nested maps,
     * which are merged key by key. Results with null args are skipped.
     */
    private fun submitFinishedSteps() {
        val resultsArgs = hashMapOf<String, Any?>()

        finishedSteps
            .filter { it.args() != null }
            .forEach { stepResult -> mergeArgs(resultsArgs, stepResult.args()!!) }

        updateMember(resultsArgs)
    }

    fun setStepIndex(index: Int) {
        stepIndex = index
    }

    fun findFinishedStep(step: ProfileStep) = finishedSteps.find { it.step() == step }

    fun setCallback(callback: EventHighlightedAdapter?) {
        this.callback = callback
    }

    fun setDocumentPayload(document: DocumentPayload) {
        this.documentPayload = document
    }

    /**
     * Chooses the request path from documentPayload. With no payload only fields are sent; with a
     * payload and no documentId the document is created; otherwise it is updated.
     */
    fun updateMember(requestArgs: HashMap<String, Any?>) {
        // removing keys/values that we don't want to send
        val cleanArgs = requestArgs.filterKeys { it !in ignoredArgKeys } as HashMap<String, Any?>

        viewModelScope.launch {
            val payload = documentPayload

            if (payload == null) {
                updateMemberFields(cleanArgs)
            } else {
                // document not created yet
                if (payload.documentId == null) {
                    updateMemberFieldsAndCreateDocumentation(payload, cleanArgs)
                } else {
                    updateMemberFieldsAndDocument(payload, cleanArgs)
                }
            }
        }
    }

    /**
     * Processing is posted first. Then each emitted Result becomes Error or Processed, and an
     * exception thrown by the flow becomes Error.
     */
    private suspend fun updateMemberFields(args: HashMap<String, Any?>) {
        stateLiveData.value = Event(ProcessingState.Processing())
        updateMemberProfileUseCase(args)
            .catch { stateLiveData.value = Event(ProcessingState.Error()) }
            .collect { stateLiveData.value = Event(if (it is Result.Error) ProcessingState.Error() else ProcessingState.Processed("")) }
    }

    private suspend fun updateMemberFieldsAndCreateDocumentation(
        payload: DocumentPayload,
        args: HashMap<String, Any?>,
    ) {
        stateLiveData.value = Event(ProcessingState.Processing())

        val updateMemberUseCase = updateMemberProfileUseCase(args)
        val updateDocumentUseCase = createDocumentFileUseCase.createDocument(
            payload.fileName,
            payload.fileContent,
        )

        // combine emits only once both flows have produced a value, and again on each later value.
        // A Result.Error from either side throws, and the catch below turns it into Error.
        combine(updateMemberUseCase, updateDocumentUseCase) { memberUpdateResult, fileUpdateResult ->
            if (memberUpdateResult is Result.Error || fileUpdateResult is Result.Error) {
                throw Exception("An error has occurred while updating member profile.")
            }
        }.catch { stateLiveData.value = Event(ProcessingState.Error()) }
            .collect { stateLiveData.value = Event(ProcessingState.Processed("")) }
    }

    private suspend fun updateMemberFieldsAndDocument(
        payload: DocumentPayload,
        args: HashMap<String, Any?>,
    ) {
        stateLiveData.value = Event(ProcessingState.Processing())

        val updateMemberUseCase = updateMemberProfileUseCase(args)
        // documentId is non-null here because updateMember routes to this method only in that
        // case.
        val updateDocumentUseCase = updateDocumentFileUseCase.updateDocument(
            payload.documentId!!,
            payload.fileName,
            payload.fileContent,
        )

        combine(updateMemberUseCase, updateDocumentUseCase) { memberUpdateResult, fileUpdateResult ->
            if (memberUpdateResult is Result.Error || fileUpdateResult is Result.Error) {
                throw Exception("An error has occurred while updating member profile.")
            }
        }.catch { stateLiveData.value = Event(ProcessingState.Error()) }
            .collect { stateLiveData.value = Event(ProcessingState.Processed("")) }
    }

    /**
     * Recursive merge. Example: dest {"a": {"x":1}} and src {"a": {"y":2}} give dest {"a":
     * {"x":1,"y":2}}. When either value is not a HashMap, or the key is new, the src value
     * replaces or adds.
     */
    fun mergeArgs(dest: HashMap<String, Any?>, src: HashMap<String, Any?>) {
        src.keys.forEach { key ->
            val srcValue = src[key]

            if (dest.containsKey(key)) {
                val destValue = dest[key]

                if (destValue is HashMap<*, *> && srcValue is HashMap<*, *>) {
                    val destMap = destValue as HashMap<String, Any?>
                    val srcMap = srcValue as HashMap<String, Any?>

                    // Entries are merged one at a time into the existing inner map, which is
                    // modified in place. The assignment below stores that same instance.
                    srcMap.forEach { srcMapEntry ->
                        mergeArgs(destMap, hashMapOf(srcMapEntry.key to srcMapEntry.value))
                    }
                    dest[key] = destMap
                } else {
                    dest[key] = srcValue
                }
            } else {
                dest[key] = srcValue
            }
        }
    }

    /**
     * Does nothing when no step has finished. collectedArgs is not trimmed, so values from the
     * undone step still prefill later steps. The re-shown step is not prefilled from them.
     */
    fun goBack() {
        finishedSteps.removeLastOrNull()
            ?.let {
                movement = StepMovement.BACKWARD
                stepIndex--

                stepLiveData.value = it.step()
            }
    }

    /**
     * An empty start key or one that matches no step falls back to the first step. A matching key
     * resets stepIndex to 0.
     */
    private fun findOutFirstStep() {
        viewModelScope.launch {
            val flowSteps = flow.steps

            if (flowInfoStartStep.isEmpty()) {
                stepLiveData.value = flowSteps?.first()
            } else {
                flowSteps?.find { step ->
                    step.key == flowInfoStartStep
                }?.let {
                    stepLiveData.value = it
                    stepIndex = 0
                } ?: run {
                    stepLiveData.value = flowSteps?.first()
                }
            }
        }
    }

    /**
     * False when the flow has no steps. Otherwise it is decided only by the last step's flowName.
     */
    fun isTutorial() = flow.steps?.lastOrNull()?.flowName() == "tutorial"
}
