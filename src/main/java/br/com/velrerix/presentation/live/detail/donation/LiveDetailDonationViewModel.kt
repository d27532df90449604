package br.com.velrerix.presentation.live.detail.donation

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.mapping.EntityMapper
import app.payment.ui.PaymentUiModel
import br.com.velrerix.domain.usecase.user.CurrentUserBuilderUseCase
import br.com.velrerix.domain.usecase.user.GetUserByTokenUseCase
import i8.DonationFacade
import payment.CardData
import threedsecure.PaymentThreeDSecureStatusUseCase

// Only the module names it (app.di.viewModelModule): the live donation fragment is not in the first commit.
class LiveDetailDonationViewModel(
    private val donationFacade: DonationFacade,
    private val creditCardMapper: EntityMapper<PaymentUiModel, CardData>,
    private val getUserUseCase: CurrentUserBuilderUseCase,
    private val unlockUserUseCase: GetUserByTokenUseCase,
    private val paymentThreeDSecureStatusUseCase: PaymentThreeDSecureStatusUseCase,
    application: Application,
) : AndroidViewModel(application)
