/*
 * Runs an email-change request: the address is checked locally and sent to the provider only if it
 * passes, with progress published as a single ProcessingState stream. Validation failures and
 * provider errors both end as Error states, and resetState returns the stream to Idle.
 */
package br.com.velrerix.presentation.settings.change_email

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.source.EmailFlowProvider
import app.ui.ProcessingState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import validation.EmailValidation

class ChangeEmailViewModel(
    private val localEmailValidation: EmailValidation,
    private val changeEmailUseCase: EmailFlowProvider
) : ViewModel() {

    /**
     * Starts Idle, and each emission replaces the previous state.
     */
    private val mutableState = MutableStateFlow<ProcessingState<*>>(ProcessingState.Idle())
    val state = mutableState.asStateFlow()

    fun changeEmail(email: String) {
        if (validateEmail(email)) {

            viewModelScope.launch {
                // Processing is emitted when collection starts, each provider value becomes
                // Processed, and an exception becomes Error with an empty message if it has none.
                changeEmailUseCase.loadByEmail(email)
                    .onStart { mutableState.emit(ProcessingState.Processing()) }
                    .catch { mutableState.emit(ProcessingState.Error(it.message ?: "")) }
                    .collect { mutableState.emit(ProcessingState.Processed(it)) }
            }
        }
    }

    fun resetState() {
        viewModelScope.launch {
            mutableState.emit(ProcessingState.Idle())
        }
    }

    fun throwErrorMessage(message: String?) {
        viewModelScope.launch {
            // A null message emits nothing and leaves the current state unchanged.
            message?.let { mutableState.emit(ProcessingState.Error(it)) }
        }
    }

    fun validateEmail(email: String): Boolean {
        val inputValidation = localEmailValidation.validate(email)

        // Invalid input publishes an Error state and returns false, so changeEmail starts no
        // request.
        if (inputValidation.isValid.not()) {
            throwErrorMessage(inputValidation.message)
        }

        return inputValidation.isValid
    }
}
