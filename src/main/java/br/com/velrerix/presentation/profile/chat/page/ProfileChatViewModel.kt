/*
 * Sends the text held in contestationInput through MemberRequestUseCase and publishes progress as
 * a StateFlow that the activity sees as LiveData. The state moves from Idle to Processing and then
 * to Processed or Error.
 */
package br.com.velrerix.presentation.profile.chat.page

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.usecase.member.MemberRequestUseCase
import input.ContestationInput
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import model.Message
import app.ui.ProcessingState

class ProfileChatViewModel(
    private val sendContestationUseCase: MemberRequestUseCase
) : ViewModel() {
    val contestationInput = ContestationInput()

    private val stateFlow = MutableStateFlow<ProcessingState<Message>>(ProcessingState.Idle())
    val stateLiveData: LiveData<ProcessingState<Message>> = stateFlow.asLiveData()

    fun sendContestation() {
        // Null or blank text returns without changing state, so no Processing is emitted.
        val observation = contestationInput.observation.value ?: return
        if (observation.isBlank()) return

        viewModelScope.launch {
            stateFlow.value = ProcessingState.Processing()

            when (val result = sendContestationUseCase.fetchMemberResource(observation)) {
                is Result.Success -> {
                    stateFlow.value = ProcessingState.Processed(result.data)

                    // Input is cleared only after a successful send, so text that failed to send
                    // stays for another try.
                    contestationInput.observation.value = ""
                }

                is Result.Error -> {
                    stateFlow.value = ProcessingState.Error()
                }
            }
        }
    }
}
