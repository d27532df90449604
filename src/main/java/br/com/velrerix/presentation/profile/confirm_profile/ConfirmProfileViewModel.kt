/*
 * Drives a confirm-profile screen by loading the member profile on creation and on retry, and by
 * running the unlink and mark-as-validated actions. Each method launches a coroutine in
 * viewModelScope that emits Processing on start, Error when the flow throws, and Processed with
 * the outcome. The profile and the actions report through two separate state flows. Marking the
 * user validated reuses the member id captured by a successful profile load.
 */
package br.com.velrerix.presentation.profile.confirm_profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.binding.RetryClickListener
import app.ui.ProcessingState
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.usecase.member.GetMemberProfileUseCase
import br.com.velrerix.domain.usecase.user.UnlinkUserUseCase
import br.com.velrerix.domain.usecase.user.UpdateUserStatusUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class ConfirmProfileViewModel(
    private val getMemberProfileUseCase: GetMemberProfileUseCase,
    private val unlinkUserUseCase: UnlinkUserUseCase,
    private val updateWasUserValidatedUseCase: UpdateUserStatusUseCase,
) : ViewModel(), RetryClickListener {

    // Set once the profile has been loaded; used when marking the user as validated
    private var memberId: Int? = 0

    private val mutableProfileState = MutableStateFlow<ProcessingState<*>>(ProcessingState.Idle())
    val profileState: StateFlow<ProcessingState<*>> = mutableProfileState.asStateFlow()
    val profileStateLiveData: LiveData<ProcessingState<*>> = mutableProfileState.asLiveData()

    // Shared state of the unlink and validate actions
    private val mutableActionState = MutableStateFlow<ProcessingState<*>>(ProcessingState.Idle())
    /**
     * Both actions write into this one flow, so an observer cannot tell which action finished, and
     * Processed carries only Unit.
     */
    val actionState: StateFlow<ProcessingState<*>> = mutableActionState.asStateFlow()

    init {
        loadMemberProfile()
    }

    override fun onRetryClick() {
        // Retry reruns the whole load, so the state returns to Processing before the new result
        // arrives.
        loadMemberProfile()
    }

    fun loadMemberProfile() {
        viewModelScope.launch {
            // A Result.Error and a thrown exception both become the same Error state, so the
            // screen shows one error in either case.
            getMemberProfileUseCase()
                .onStart { mutableProfileState.emit(ProcessingState.Processing()) }
                .catch { mutableProfileState.emit(ProcessingState.Error()) }
                .collect { result ->
                    when (result) {
                        is Result.Error -> mutableProfileState.emit(ProcessingState.Error())
                        is Result.Success -> {
                            mutableProfileState.emit(ProcessingState.Processed(result.data))
                            memberId = result.data.id
                        }
                    }
                }
        }
    }

    fun unlinkUser() {
        viewModelScope.launch {
            // Every value this flow emits is reported as Processed(Unit), whatever it holds, and
            // only a thrown exception produces Error.
            unlinkUserUseCase()
                .onStart { mutableActionState.emit(ProcessingState.Processing()) }
                .catch { mutableActionState.emit(ProcessingState.Error()) }
                .collect { mutableActionState.emit(ProcessingState.Processed(Unit)) }
        }
    }

    fun updateWasUserValidated() {
        viewModelScope.launch {
            // memberId stays 0 until a profile load succeeds, so an earlier call sends id 0.
            updateWasUserValidatedUseCase.updateStatus(memberId ?: 0, true)
                .onStart { mutableActionState.emit(ProcessingState.Processing()) }
                .catch { mutableActionState.emit(ProcessingState.Error()) }
                .collect { mutableActionState.emit(ProcessingState.Processed(Unit)) }
        }
    }
}
