/*
 * Loads the member profile together with the profile flows, prepares the flows and publishes the
 * outcome as a processing state. Construction and each retry start the same pipeline in
 * viewModelScope: it emits Processing, turns each combined pair into a MemberProfileState, and
 * emits Error if producing a state throws. Each collected state also updates the pending
 * alteration, the chat visibility values and the messages list.
 */
package br.com.velrerix.presentation.profile.home.page

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.binding.RetryClickListener
import app.ui.ProcessingState
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.member_profile.MemberProfile
import br.com.velrerix.domain.model.member_profile.Observation
import br.com.velrerix.domain.model.profile.ProfileFlow
import br.com.velrerix.domain.usecase.member.GetMemberProfileUseCase
import br.com.velrerix.domain.usecase.profile.ProfileFlowUseCase
import br.com.velrerix.domain.usecase.profile.UpdateBasicUserWithMemberUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class ProfileHomeViewModel(
    private val getProfileFlowsUseCase: ProfileFlowUseCase,
    private val getMemberProfileUseCase: GetMemberProfileUseCase,
    private val updateBasicUserWithMemberUseCase: UpdateBasicUserWithMemberUseCase,
) : ViewModel(), RetryClickListener {

    /**
     * Result of one combined emission: the member profile and the same flow list that
     * updateFlowSteps changed in place.
     */
    class MemberProfileState(
        var memberProfile: MemberProfile,
        val flowsList: List<ProfileFlow>
    )

    val chatVisibility = ChatVisibility()

    /**
     * Starts as Idle; the LiveData below mirrors this flow for observers that use LiveData.
     */
    val uiState =
        MutableStateFlow<ProcessingState<*>>(ProcessingState.Idle())
    val uiStateLiveData: LiveData<ProcessingState<*>> = uiState.asLiveData()

    /**
     * Pending-alteration messages; each collected profile replaces the list, while addMessages
     * appends to it.
     */
    val messages = MutableStateFlow<List<Observation>>(emptyList())

    init {
        loadMemberProfile()
    }

    /**
     * Atualiza a visibilidade do botão de chat
     * baseado nas pendências do usuário
     */
    private fun handlePendingAlteration(
        memberProfile: MemberProfile
    ) {
        memberProfile.pending_alteration?.let { pending ->
            val hasFields = pending.fields?.isNotEmpty() ?: false
            val hasMessages = pending.messages?.isNotEmpty() ?: false

            // The button is shown only when chat is enabled and there is at least one field and
            // one message, with a null list counting as empty; the badge then follows whether an
            // unread message exists. Otherwise both values are left as they were.
            if (pending.isChatEnabled && hasFields && hasMessages) {
                chatVisibility.chatButtonVisibility.value = View.VISIBLE
                if (pending.unreadMessage != null) {
                    setChatBadgeVisibility(View.VISIBLE)
                } else {
                    setChatBadgeVisibility(View.GONE)
                }
            }
        }
    }

    private fun updateFlowSteps(flows: List<ProfileFlow>, profile: MemberProfile): MemberProfileState {
        // Each flow is changed in place after being passed to updateFlow: for flows A, B, C, A
        // gets B's id as nextFlowId, B gets C's, and C keeps its own.
        flows.map { flow ->

            updateBasicUserWithMemberUseCase.updateFlow(flow)

            // Encadeia cada fluxo ao seguinte
            if (flow != flows.last()) {
                flow.nextFlowId = flows[flows.indexOf(flow) + 1].id
            }

            // Replaces each step with a copy whose value is resolved from the profile; a null step
            // list stays null.
            flow.steps = flow.steps?.map { step ->
                step.copy(
                    value = ProfileStepValueResolver.resolveStepValue(step, profile)
                )
            }
        }

        return MemberProfileState(profile, flows)
    }

    override fun onRetryClick() {
        loadMemberProfile()
    }

    private fun loadMemberProfile() {
        viewModelScope.launch {
            // Once both sources have emitted, a new value from either one is combined with the
            // latest value of the other, so each new profile result or flow list yields a new
            // state.
            getMemberProfileUseCase()
                .combine(
                    getProfileFlowsUseCase.observeProfile()
                ) { memberProfileResult, flows ->
                    // An error result ends the collection with its own message, which catch shows.
                    this@ProfileHomeViewModel.updateFlowSteps(
                        flows,
                        (memberProfileResult as? Result.Success<MemberProfile>)?.data
                            ?: throw IllegalStateException((memberProfileResult as Result.Error).message)
                    )
                }
                .onStart {
                    uiState.emit(ProcessingState.Processing())
                }
                .catch {
                    // An exception without a message is shown with an empty text.
                    uiState.emit(ProcessingState.Error(it.message ?: ""))
                }.collect { profileMemberState ->
                    updateBasicUserWithMemberUseCase.updatePendency(profileMemberState.memberProfile.pending_alteration)
                    handlePendingAlteration(profileMemberState.memberProfile)
                    // Overwrites any messages added through addMessages with those of the latest
                    // profile; no pending alteration gives an empty list.
                    messages.value = profileMemberState.memberProfile.pending_alteration?.messages ?: listOf()
                    uiState.emit(ProcessingState.Processed(profileMemberState))
                }
        }
    }

    fun setChatBadgeVisibility(visibility: Int) {
        chatVisibility.chatBadgeVisibility.value = visibility
    }

    fun addMessages(messages: ArrayList<Observation>) {
        // Builds a new list holding the current messages followed by the given ones.
        this.messages.value = this.messages.value.plus(messages)
    }
}
