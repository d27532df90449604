/*
 * Robolectric tests of DonationViewModel built by hand. It uses a real facade and payment
 * repository over services that reach the rule's backend, an AccountRepository proxy that fails on
 * any call, and the application context. One test binds the donation options layout and checks the
 * total label. The other runs a card donation, a 3-D Secure result for it, a Pix donation and a
 * Pix donation after signing out, in that order, on one view model.
 */
package br.com.velrerix.presentation.donation

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import app.databinding.DonationOptionsBindingBase
import androidx.test.core.app.ApplicationProvider
import app.contactus.repository.AccountRepository
import app.di4.StandInBackendRule
import app.mapping.EntityMapper
import app.payment.mapper.PaymentToDomainMapper
import app.payment.ui.PaymentUiModel
import app.ui.ProcessingState
import br.com.velrerix.data.network.service.VelreRixApi
import br.com.velrerix.data.network.service.PaymentService
import br.com.velrerix.data.data_sources.pendingpayment.PaymentRemoteDataSourceImpl
import br.com.velrerix.data.repository.PaymentRepositoryImpl
import br.com.velrerix.domain.model.paymentnew.PaymentThreeDSecureAuthenticationStatus
import br.com.velrerix.R
import org.koin.java.KoinJavaComponent.get
import pendingpayment.PendingPaymentMapper
import br.com.velrerix.domain.model.currency.Currency
import br.com.velrerix.domain.model.currency.Money
import br.com.velrerix.domain.usecase.user.CurrentUserBuilderUseCase
import br.com.velrerix.domain.usecase.user.GetUserByTokenUseCase
import br.com.velrerix.presentation.donation.options.DonationViewModel
import br.com.velrerix.presentation.payment.FlagUI
import checkout.PaymentRequest
import i8.DonationFacade
import java.lang.reflect.Proxy
import java.math.BigDecimal
import network.ServiceFactory
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import session.SessionManager
import success.DonationSuccessUI
import threedsecure.PaymentThreeDSecureStatusUseCase

@RunWith(RobolectricTestRunner::class)
@Suppress("UNCHECKED_CAST")
class DonationViewModelTest {
    @get:Rule
    val backend = StandInBackendRule()

    /**
     * Builds a dynamic proxy of interface T whose every method, including toString and hashCode,
     * throws with the method's name. Any use of the account repository therefore fails the test
     * loudly.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> error("unexpected ${method.name}") } as T

    /**
     * Waits at most 100 rounds of 50 ms, sleeping and idling only while the state is Processing.
     * Once the state leaves Processing, the remaining rounds do nothing.
     */
    private fun settle(viewModel: DonationViewModel) = repeat(100) {
        if (viewModel.donationState.value is ProcessingState.Processing) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * The PaymentToDomainMapper cast is unchecked so that it fits the generic mapper parameter.
     * The payment repository uses the PaymentService registered in Koin.
     */
    private fun viewModel() = DonationViewModel(
        DonationFacade(ServiceFactory.create(VelreRixApi::class.java)), CurrentUserBuilderUseCase(null),
        GetUserByTokenUseCase(unused<AccountRepository>()),
        PaymentThreeDSecureStatusUseCase(PaymentRepositoryImpl(PaymentRemoteDataSourceImpl(get(PaymentService::class.java)), PendingPaymentMapper())),
        PaymentToDomainMapper() as EntityMapper<Any?, Any?>, ApplicationProvider.getApplicationContext(),
    )

    @Test
    fun thePaymentOptionsShowTheChosenAmountAsTheTotal() {
        val viewModel = viewModel()
        // The amount and the payment type are set as one pair, and the layout renders the amount
        // as its total. For 25.50 the label reads R$25.50.
        viewModel.paymentDetails.value = BigDecimal("25.50") to PaymentTypeUI.PIX
        // AppTheme is used so that the Material widgets in the options layout can inflate.
        val binding = DonationOptionsBindingBase.inflate(LayoutInflater.from(ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)))
        binding.setViewModel(viewModel)
        binding.executePendingBindings()
        assertEquals("R$25.50", binding.totalValueLabel.text.toString())
    }

    @Test
    fun aDonationIsRecordedUnpaidItsCardCheckDoesNotConfirmItAndASignedOutOneIsRefused() {
        // An authorization value is stored before the first request. The last step blanks it to
        // act as signed out.
        SessionManager.getInstance().putString("PREFERENCES_AUTHORIZATION_KEY", "ApiKey member@example.org:stand-in-key-1")
        val viewModel = viewModel()
        val amount = Money(BigDecimal("50.00"), Currency.BRL)
        val card = PaymentRequest("credit", amount, "52998224725", null, null, null, null, null, 2, false, null)
        viewModel.makeCreditCardDonation(
            PaymentUiModel(null, "4111111111111111", "MEMBER ONE", "03/30", "123", FlagUI.UNKNOWN), card, "/api/v1/donation_type/2/", "captcha",
        )
        // The receipt keeps only the last four digits of the card number, here 1111, and marks the
        // result as a card donation, not Pix.
        settle(viewModel)
        val receipt = (viewModel.donationState.value as ProcessingState.Processed<DonationSuccessUI>).data
        assertEquals(listOf<Any?>(false, "1111", DonationSuccessUIComponents.CREDIT_CARD), listOf(receipt.isPix, receipt.creditCardNumber, receipt.visibleComponents))

        // the bank's 3-D Secure check passed, but the stand-in's payment stays unpaid: the donation is not confirmed
        viewModel.onPaymentThreeDSecureFinished(PaymentThreeDSecureAuthenticationStatus.SUCCESS)
        // settle only waits while the state is Processing. This loop instead waits until the state
        // is Error, so intermediate states after the 3-D Secure result are waited through.
        repeat(100) {
            if (viewModel.donationState.value !is ProcessingState.Error) {
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        assertEquals(
            ProcessingState.Error(ApplicationProvider.getApplicationContext<android.app.Application>().getString(R.string.payment_three_d_secure_confirmation_msg_failure)),
            viewModel.donationState.value,
        )

        // The same request is reused with its method switched to pix. The Pix receipt has isPix
        // true and no text to copy.
        viewModel.makePixDonation(card.copy(method = "pix"), "/api/v1/donation_type/1/", "captcha")
        settle(viewModel)
        val pix = (viewModel.donationState.value as ProcessingState.Processed<DonationSuccessUI>).data
        assertEquals(listOf<Any?>(true, null, DonationSuccessUIComponents.PIX), listOf(pix.isPix, pix.pixTextToCopy, pix.visibleComponents))

        SessionManager.getInstance().putString("PREFERENCES_AUTHORIZATION_KEY", "")
        viewModel.makePixDonation(card.copy(method = "pix"), "/api/v1/donation_type/1/", "captcha")
        settle(viewModel)
        // With a blank authorization only the state's class is checked, so any error message
        // passes.
        assertEquals(ProcessingState.Error::class, viewModel.donationState.value!!::class)
    }
}
