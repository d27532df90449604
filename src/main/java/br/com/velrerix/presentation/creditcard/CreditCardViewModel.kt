package br.com.velrerix.presentation.creditcard

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.mapping.EntityMapper
import app.mapping.ListMapper
import app.payment.ui.PaymentUiModel
import br.com.velrerix.domain.model.payment.Flag
import br.com.velrerix.domain.usecase.user.CurrentUserBuilderUseCase
import br.com.velrerix.presentation.payment.FlagUI
import i8.CreditCardFacade
import payment.CardData

// The saved cards' view model, declared in app.di.viewModelModule.
class CreditCardViewModel(
    private val creditCardFacade: CreditCardFacade,
    private val getUserUseCase: CurrentUserBuilderUseCase,
    private val paymentUiListMapper: ListMapper<CardData, PaymentUiModel>,
    private val paymentDomainMapper: EntityMapper<PaymentUiModel, CardData>,
    private val flagListMapper: ListMapper<Flag, FlagUI>,
    application: Application,
) : AndroidViewModel(application)
