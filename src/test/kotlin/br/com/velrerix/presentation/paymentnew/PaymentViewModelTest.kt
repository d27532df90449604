package br.com.velrerix.presentation.paymentnew

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di4.StandInBackendRule
import app.mapping.EntityMapper
import app.mapping.ListMapperImpl
import app.mapping.NullableListMapper
import app.mapping.NullableListMapperImpl
import app.paymentnew.mapper.PaymentMapper
import app.paymentnew.source.PaymentMethodSource
import app.ui.ProcessingState
import br.com.velrerix.R
import network.ServiceFactory
import br.com.velrerix.data.network.service.VelreRixApi
import br.com.velrerix.data.repository.CreditCardRepositoryImpl
import br.com.velrerix.domain.model.paymentnew.PaymentMethod
import br.com.velrerix.domain.usecase.user.CurrentUserBuilderUseCase
import br.com.velrerix.presentation.paymentnew.fragments.DonationPaymentViewModel
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel
import br.com.velrerix.presentation.paymentnew.model.PaymentStep
import hc.DonationPaymentOptionUI
import i8.CreditCardFacade
import i8.DonationFacade
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import payment.CreditCardBrandMapper
import payment.CreditCardMapper
import payment.PaymentConfiguration
import session.SessionManager

@RunWith(RobolectricTestRunner::class)
@Suppress("UNCHECKED_CAST")
class PaymentViewModelTest {
    @get:Rule
    val backend = StandInBackendRule()

    /**
     * Runs every task queued on the main looper, so values posted to LiveData are set before they
     * are read.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aDonationOffersTheChurchsTypesThenHoldsTheValueWithinItsBounds() {
        // Stores the member's authorization in the session before the view model is built.
        SessionManager.getInstance().putString("PREFERENCES_AUTHORIZATION_KEY", "ApiKey member@example.org:stand-in-key-1")
        val cards = CreditCardRepositoryImpl(
            CreditCardMapper() as EntityMapper<Any?, Any?>,
            NullableListMapperImpl(CreditCardBrandMapper()) as NullableListMapper<Any?, Any?>,
        )
        val viewModel = PaymentViewModel(
            null, DonationPaymentViewModel(PaymentConfiguration()), CreditCardFacade(cards), CurrentUserBuilderUseCase(null),
            DonationFacade(ServiceFactory.create(VelreRixApi::class.java)), ListMapperImpl(PaymentMapper(PaymentMethodSource())),
            ApplicationProvider.getApplicationContext(),
        )
        // Polls up to 100 times, sleeping 50 ms and idling each time the options are not yet
        // processed, which allows about five seconds in all; the cast below fails if they never
        // arrive.
        repeat(100) {
            if (viewModel.donationOptionsState.value !is ProcessingState.Processed) {
                Thread.sleep(50)
                idle()
            }
        }
        val options = (viewModel.donationOptionsState.value as ProcessingState.Processed<List<DonationPaymentOptionUI>>).data
        assertEquals(listOf("Tithe", "Mission campaign"), options.map { it.title })
        assertEquals(PaymentStep.LOAD_OPTIONS, viewModel.stepLiveData.value)

        viewModel.selectDonationOption(options[1])
        // The empty observer keeps this LiveData active, because a LiveData derived from other
        // sources only updates while it is observed.
        val aboveMinimum = viewModel.valueAboveMinimum().apply { observeForever {} }
        viewModel.valueText.set("R$ 5,00")
        viewModel.onValueInputChanged()
        idle()
        assertEquals(R.string.payment_hint_value_under_minimum, viewModel.hintLiveData.value)
        // the first value typed is already held to the minimum
        assertEquals(false, aboveMinimum.value)
        // The hint's argument is the chosen type's minimum, 10.0, so the value 5,00 falls under
        // it.
        assertEquals(listOf("10.0"), viewModel.hintArgs.value!!.toList())

        // A value of 50,00 is above the 10.0 minimum, so the view model moves on to choosing a
        // payment form.
        viewModel.valueText.set("R$ 50,00")
        viewModel.onValueInputChanged()
        idle()
        assertEquals(PaymentStep.CHOOSE_PAYMENT_FORM, viewModel.stepLiveData.value)
        val payment = viewModel.paymentLiveData.value!!
        assertEquals(mapOf(PaymentMethod.CREDIT_CARD to true, PaymentMethod.PIX to true), payment.enabledMethods.toMap())
        assertEquals(3, payment.creditCardHandler.installmentOptions.value!!.size)
    }
}
