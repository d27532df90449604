/*
 * Loads a pending payment status and a feeling group as soon as the view model is created. Each
 * load has its own state flow, which starts Idle, moves to Processing, then to Processed for each
 * emitted value or to Error if the flow fails. Only the payment state is exposed for observation.
 * Both collectors run in viewModelScope and stop when the view model is cleared.
 */
package br.com.velrerix.presentation.base.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import feeling.HomeUseCase
import feelingmodel.FeelingGroup
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import payment.GetPendingPaymentStatusUseCase
import payment.PendingPaymentStatus
import app.ui.ProcessingState

class BaseSplashViewModel(
    val isSplashEnabled: Boolean,
    private val getPendingPaymentStatusUseCase: GetPendingPaymentStatusUseCase,
    private val manageFeelingConfigurationUseCase: HomeUseCase
) : ViewModel() {

    /**
     * Both flows start Idle, so a collector sees a defined value before any load has begun.
     */
    private val pendingPaymentStateFlow: MutableStateFlow<ProcessingState<PendingPaymentStatus>> = MutableStateFlow(ProcessingState.Idle())
    private val feelingConfigurationState: MutableStateFlow<ProcessingState<FeelingGroup>> = MutableStateFlow(ProcessingState.Idle())

    val pendingPaymentState: StateFlow<ProcessingState<PendingPaymentStatus>>
        get() = pendingPaymentStateFlow

    init {
        loadPendingPaymentStatus()
        loadFeelingConfiguration()
    }

    /**
     * Each call launches a new collector, so calling this while an earlier load is still running
     * lets both emit into the same flow.
     */
    fun loadPendingPaymentStatus() {
        viewModelScope.launch {
            // onStart runs before upstream emits, so Processing comes before any Processed or
            // Error; a null exception message becomes the text "null".
            getPendingPaymentStatusUseCase()
                .onStart { pendingPaymentStateFlow.emit(ProcessingState.Processing()) }
                .catch { e -> pendingPaymentStateFlow.emit(ProcessingState.Error(e.message.toString())) }
                .collect { pendingPaymentStateFlow.emit(ProcessingState.Processed(it)) }
        }
    }

    fun loadFeelingConfiguration() {
        viewModelScope.launch {
            manageFeelingConfigurationUseCase()
                .onStart { feelingConfigurationState.emit(ProcessingState.Processing()) }
                .catch { e -> feelingConfigurationState.emit(ProcessingState.Error(e.message.toString())) }
                .collect { feelingConfigurationState.emit(ProcessingState.Processed(it)) }
        }
    }
}
