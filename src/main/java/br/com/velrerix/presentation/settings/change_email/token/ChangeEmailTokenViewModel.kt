/*
 * Turns each token or resend request into states on one StateFlow: Idle at first, Processing when
 * a request starts, Processed for each value it emits, and Error if it fails.
 */
package br.com.velrerix.presentation.settings.change_email.token

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.source.EmailFlowProvider
import app.auth.source.TokenFlowProvider
import app.ui.ProcessingState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * The token step of the e-mail change: the code sent to [newEmail] confirms it, and can be sent again.
 */
class ChangeEmailTokenViewModel(
    private val validateTokenUseCase: TokenFlowProvider,
    private val changeEmailUseCase: EmailFlowProvider,
    val newEmail: String,
) : ViewModel() {

    private val mutableState = MutableStateFlow<ProcessingState<*>>(ProcessingState.Idle())
    val state = mutableState.asStateFlow()

    /**
     * Surrounding spaces are dropped, so " 4821 " is checked as "4821".
     */
    fun validateToken(token: String) = run(validateTokenUseCase.loadByToken(token.trim()))

    fun resendToken() = run(changeEmailUseCase.loadByEmail(newEmail))

    /**
     * Overlapping calls each launch their own collection, so the state shows whichever emitted
     * last. An exception with no message becomes Error with an empty string.
     */
    private fun run(request: Flow<*>) {
        viewModelScope.launch {
            request
                .onStart { mutableState.emit(ProcessingState.Processing()) }
                .catch { mutableState.emit(ProcessingState.Error(it.message ?: "")) }
                .collect { mutableState.emit(ProcessingState.Processed(it)) }
        }
    }
}
