/*
 * Loads deletion reasons when created, shows them as checkable choices and submits account
 * deletion for the first checked choice. Progress is reported through two separate state flows:
 * uiState, also offered as LiveData, for the reasons load, and events for the deletion request.
 * Deletion is ignored until the reasons load has reached the processed state. Retrying simply
 * reruns the reasons load.
 */
package br.com.velrerix.presentation.settings.delete_account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.account.model.DeleteAccountPayload
import deleteaccount.DeleteAccountViewModel2
import app.account.usecase.DeleteAccountUseCase
import app.account.usecase.GetByIdUseCase
import app.binding.RetryClickListener
import app.ui.ProcessingState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class DeleteAccountViewModel(
    val getDeleteAccountReasonsUseCase: GetByIdUseCase,
    val deleteAccountUseCase: DeleteAccountUseCase,
    val isDeletionEnabled: Boolean,
    val reasonsPageSize: Int
) : ViewModel(), RetryClickListener {

    /**
     * Tracks only the reasons load, which starts idle and then moves to Processing and then to
     * Error or Processed.
     */
    private val uiState = MutableStateFlow<ProcessingState<*>>(ProcessingState.Idle())
    val uiStateLiveData = uiState.asLiveData()

    /**
     * Holds the deletion request's state apart from uiState, so a failed deletion does not mark
     * the reasons load as failed.
     */
    private val mutableEvents = MutableStateFlow<ProcessingState<*>>(ProcessingState.Idle())
    val events: StateFlow<ProcessingState<*>> get() = mutableEvents.asStateFlow()

    private val mutableChoices = MutableStateFlow<List<DeleteAccountViewModel2>>(emptyList())
    val choices: StateFlow<List<DeleteAccountViewModel2>> get() = mutableChoices.asStateFlow()

    init {
        getDeleteAccountReasons()
    }

    fun deleteUserAccount() {
        // Only proceeds once the reasons have loaded and a reason has been checked
        if (!uiState.value.isProcessed) return

        // If several choices are checked, only the first in list order is sent, and with none
        // checked nothing happens.
        val choice = mutableChoices.value.firstOrNull { it.confirmationChecked.value == true } ?: return

        viewModelScope.launch {
            deleteAccountUseCase(
                DeleteAccountPayload(
                    isReasonMandatory = isDeletionEnabled,
                    selectedReason = choice.reasonTitle,
                    custom = choice.otherReason.value ?: ""
                )
            ).onStart {
                mutableEvents.emit(ProcessingState.Processing())
            }.catch {
                mutableEvents.emit(ProcessingState.Error())
            }.collect {
                mutableEvents.emit(ProcessingState.Processed(it))
            }
        }
    }

    fun getDeleteAccountReasons() {
        viewModelScope.launch {
            getDeleteAccountReasonsUseCase.getById(reasonsPageSize).onStart {
                uiState.value = ProcessingState.Processing()
            }.catch {
                uiState.value = ProcessingState.Error(it.message.toString())
            }.collect {
                uiState.value = ProcessingState.Processed(Unit)

                // Each collected result replaces the whole list with new wrappers, so checks made
                // before a reload are not kept.
                mutableChoices.emit(
                    it.items.map { value ->
                        DeleteAccountViewModel2(value)
                    }
                )
            }
        }
    }

    override fun onRetryClick() {
        getDeleteAccountReasons()
    }

    fun clearSelection() {
        // Unchecks every choice in place without emitting a new list.
        for (choice in mutableChoices.value) {
            choice.confirmationChecked.value = false
        }
    }
}
