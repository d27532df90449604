/*
 * Loads the donation options through the facade and publishes them as a processing state:
 * Processing first, then Processed with each option mapped to its UI model, or Error with the
 * result's message. The mutable LiveData stays private and only its read-only view is public, so
 * the fragment can observe it but not write to it.
 */
package br.com.velrerix.presentation.live.detail.donation

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.paymentnew.mapper.PaymentMapper
import app.paymentnew.source.PaymentMethodSource
import app.ui.ProcessingState
import br.com.velrerix.common.model.Result
import hc.DonationPaymentOptionUI
import kotlinx.coroutines.launch
import app.mapping.EntityMapper
import app.payment.ui.PaymentUiModel
import br.com.velrerix.domain.usecase.user.CurrentUserBuilderUseCase
import br.com.velrerix.domain.usecase.user.GetUserByTokenUseCase
import i8.DonationFacade
import payment.CardData
import threedsecure.PaymentThreeDSecureStatusUseCase

/** The donation types a live offers, as LiveDetailDonationFragment lists them. */
class LiveDetailDonationViewModel(
    private val donationFacade: DonationFacade,
    private val creditCardMapper: EntityMapper<PaymentUiModel, CardData>,
    private val getUserUseCase: CurrentUserBuilderUseCase,
    private val unlockUserUseCase: GetUserByTokenUseCase,
    private val paymentThreeDSecureStatusUseCase: PaymentThreeDSecureStatusUseCase,
    application: Application,
) : AndroidViewModel(application) {
    /**
     * Built here rather than injected; turns each loaded option into a DonationPaymentOptionUI.
     */
    private val optionMapper = PaymentMapper(PaymentMethodSource())
    private val mutableOptionsState = MutableLiveData<ProcessingState<List<DonationPaymentOptionUI>>>()
    val optionsState: LiveData<ProcessingState<List<DonationPaymentOptionUI>>> = mutableOptionsState

    fun loadOptions() {
        // Set synchronously before the coroutine starts, so observers see Processing even when the
        // load finishes at once.
        mutableOptionsState.value = ProcessingState.Processing()
        viewModelScope.launch {
            // Assigning value is allowed here because viewModelScope runs on the main thread; a
            // null error message becomes an empty string.
            mutableOptionsState.value = when (val result = donationFacade.loadOptions()) {
                is Result.Success -> ProcessingState.Processed(result.data.map { optionMapper.map(it) })
                is Result.Error -> ProcessingState.Error(result.message.orEmpty())
            }
        }
    }
}
