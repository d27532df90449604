/*
 * Sends the ids of the given terms to AcceptTermsUseCase and mirrors the call's progress in a
 * StateFlow that the screen collects, exposed read-only through acceptState.
 */
package br.com.velrerix.presentation.termsofuse

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.ProcessingState
import br.com.velrerix.data.network.model.termsofuse.AcceptTermsOfUseResponse
import br.com.velrerix.domain.model.termsofuse.TermsOfUse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import termsusecase.AcceptTermsUseCase

/**
 * Records that the user accepted the terms shown; the repository clears the pending-term flag on
 * success.
 */
class TermsOfUseViewModel(private val acceptTermsUseCase: AcceptTermsUseCase) : ViewModel() {

    private val acceptStateFlow = MutableStateFlow<ProcessingState<AcceptTermsOfUseResponse>>(ProcessingState.Idle())

    val acceptState: StateFlow<ProcessingState<AcceptTermsOfUseResponse>>
        get() = acceptStateFlow

    fun accept(terms: List<TermsOfUse>) {
        viewModelScope.launch {
            // Processing is emitted before the use-case flow starts, and each value it emits
            // becomes Processed.
            acceptTermsUseCase(terms.map { it.id })
                .onStart { acceptStateFlow.emit(ProcessingState.Processing()) }
                .catch { e -> acceptStateFlow.emit(ProcessingState.Error(e.message.toString())) }
                .collect { acceptStateFlow.emit(ProcessingState.Processed(it)) }
        }
    }
}
