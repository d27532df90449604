/*
 * Drives a donation checkout screen. It holds the chosen payment type, the recurrence period and
 * the current user, and it sends billet, credit card and Pix donations through DonationFacade.
 * Each donation moves donationState from Processing to either Processed or Error. The 3-D Secure
 * follow-up reads the Processed value that a credit card donation leaves behind, so it only works
 * after that donation succeeds. unlockUser looks up a user by token and holds back the result
 * until a minimum delay has passed.
 */
package br.com.velrerix.presentation.donation.options

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.velrerix.R.string as StringIds
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.paymentnew.PaymentStatus
import br.com.velrerix.domain.model.paymentnew.PaymentThreeDSecureAuthenticationStatus
import br.com.velrerix.domain.usecase.user.CurrentUserBuilderUseCase
import br.com.velrerix.domain.usecase.user.GetUserByTokenUseCase
import br.com.velrerix.domain.usecase.user.UnlockResponse
import br.com.velrerix.presentation.base.extensions.getFormattedString
import br.com.velrerix.presentation.donation.DonationSuccessUIComponents
import br.com.velrerix.presentation.donation.PaymentTypeUI
import app.payment.ui.PaymentUiModel
import donation.DonationRequest
import i8.DonationFacade
import java.math.BigDecimal
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.mapping.EntityMapper
import checkout.PaymentRequest
import payment.CardData
import app.ui.ProcessingState
import success.DonationSuccessUI
import threedsecure.PaymentThreeDSecureStatusUseCase
import user.BasicUser

class DonationViewModel(
    private val donationFacade: DonationFacade,
    private val getUserUseCase: CurrentUserBuilderUseCase,
    private val unlockUserUseCase: GetUserByTokenUseCase,
    private val paymentThreeDSecureStatusUseCase: PaymentThreeDSecureStatusUseCase,
    private val creditCardMapper: EntityMapper<Any?, Any?>,
    application: Application,
) : AndroidViewModel(application) {
    /**
     * Changed only by selectPaymentType.
     */
    val paymentType: MutableLiveData<PaymentTypeUI> = MutableLiveData()

    /**
     * Starts Idle. resetDonationState sets it back to Idle, and each make*Donation call overwrites
     * it.
     */
    val donationState: MutableLiveData<ProcessingState<DonationSuccessUI>> = MutableLiveData(
        ProcessingState.Idle(),
    )

    /**
     * Stays null until the coroutine in loadUser finishes, and keeps whatever value the use case
     * returns, null included.
     */
    val user: MutableLiveData<BasicUser?> = MutableLiveData()

    // region payment

    val paymentDetails = MutableLiveData<Pair<BigDecimal, PaymentTypeUI>>()

    /**
     * Set to UNIQUE in init, so observers always receive a value from the start.
     */
    val recurrencePeriod: MutableLiveData<RecurrencePeriod> = MutableLiveData()

    // endregion

    // region unlockUser

    private var step = 1
    /**
     * The least time, in milliseconds, from the start of collection until unlockState may show a
     * result.
     */
    private val unlockDelayMillis = 3_000L

    /**
     * Only this class can replace the flow reference, but outside code can still write to its
     * value because the flow itself is mutable.
     */
    var unlockState: MutableStateFlow<ProcessingState<UnlockResponse>> =
        MutableStateFlow(ProcessingState.Idle())
        private set

    // endregion

    init {
        loadUser()
        recurrencePeriod.value = RecurrencePeriod.UNIQUE
    }

    // region loadUser

    private fun loadUser() {
        // The load runs in viewModelScope, so it is cancelled if the ViewModel is cleared first.
        viewModelScope.launch {
            user.value = getUserUseCase.buildCurrentUser()
        }
    }

    // endregion

    // region makePayment
    fun makeBilletDonation(
        paymentData: PaymentRequest,
        donationTypeResourceUri: String,
        token: String,
    ) {
        viewModelScope.launch {
            donationState.value = ProcessingState.Processing()
            // The token is written onto the caller's own PaymentRequest object, which changes that
            // object.
            paymentData.captchaToken = token

            val request = DonationRequest(
                donationTypeResourceUri = donationTypeResourceUri,
                paymentRequest = paymentData,
            )

            // On Success the result becomes the billet success UI. On Error the server message is
            // shown, or a local fallback string when that message is null.
            when (val result = donationFacade.donateWithBillet(request)) {
                is Result.Success -> {
                    // billet can be null, and then the barcode and url are both null. The barcode
                    // is carried in the pixTextToCopy field.
                    val billetData = result.data.billet
                    donationState.value = ProcessingState.Processed(
                        DonationSuccessUI(
                            notificationId = result.data.notificationId,
                            isOffline = true,
                            isPix = false,
                            pixTextToCopy = billetData?.barcode,
                            billetUrl = billetData?.url,
                            visibleComponents = DonationSuccessUIComponents.BILLET
                        )
                    )
                }

                is Result.Error -> {
                    donationState.value = ProcessingState.Error(
                        result.message ?: getFormattedString(StringIds.payment_billet_failed_msg),
                        result.error,
                    )
                }
            }
        }
    }

    fun makeCreditCardDonation(
        selectedCard: PaymentUiModel,
        paymentData: PaymentRequest,
        donationTypeResourceUri: String,
        token: String,
    ) {
        viewModelScope.launch {
            donationState.value = ProcessingState.Processing()
            // copy leaves the caller's paymentData untouched, so the captcha token below goes only
            // onto the new request.
            val card = creditCardMapper.map(selectedCard) as CardData
            val paymentRequest = paymentData.copy(
                cardNumber = card.number,
                holderName = card.holderName,
                expirationMonth = card.expirationMonth,
                expirationYear = card.expirationYear,
            )
            paymentRequest.captchaToken = token
            val request = DonationRequest(
                donationTypeResourceUri = donationTypeResourceUri,
                paymentRequest = paymentRequest,
            )

            when (val result = donationFacade.donateWithCreditCard(request)) {
                is Result.Success -> {
                    donationState.value = ProcessingState.Processed(
                        DonationSuccessUI(
                            notificationId = result.data.notificationId,
                            isOffline = false,
                            isPix = false,
                            creditCardNumber = result.data.creditCardNumber,
                            creditCardBrandImage = request.creditCardBrandImage,
                            visibleComponents = DonationSuccessUIComponents.CREDIT_CARD
                        )
                    )
                }

                is Result.Error -> {
                    donationState.value = ProcessingState.Error(
                        result.message ?: getFormattedString(StringIds.payment_credit_card_failed_msg),
                        result.error,
                    )
                }
            }
        }
    }

    fun makePixDonation(
        paymentData: PaymentRequest,
        donationTypeResourceUri: String,
        token: String,
    ) {
        viewModelScope.launch {
            donationState.value = ProcessingState.Processing()
            paymentData.captchaToken = token

            val request = DonationRequest(
                donationTypeResourceUri = donationTypeResourceUri,
                paymentRequest = paymentData,
            )

            when (val result = donationFacade.donateWithPix(request)) {
                is Result.Success -> {
                    // The Pix code fills both pixTextToCopy and billetUrl, and both are null when
                    // pix is null.
                    val pixData = result.data.pix
                    donationState.value = ProcessingState.Processed(
                        DonationSuccessUI(
                            notificationId = result.data.notificationId,
                            isOffline = false,
                            isPix = true,
                            pixTextToCopy = pixData?.code,
                            billetUrl = pixData?.code,
                            visibleComponents = DonationSuccessUIComponents.PIX
                        )
                    )
                }

                is Result.Error -> {
                    donationState.value = ProcessingState.Error(
                        result.message ?: getFormattedString(StringIds.payment_pix_failed_msg),
                        result.error,
                    )
                }
            }
        }
    }

    fun onPaymentThreeDSecureFinished(authenticationStatus: PaymentThreeDSecureAuthenticationStatus) {
        // Only SUCCESS goes on to the status check, and every other status is treated as a
        // failure.
        when (authenticationStatus) {
            PaymentThreeDSecureAuthenticationStatus.SUCCESS -> onPaymentThreeDSecureFinishedSuccessfully()
            else -> showThreeDSecureFailure()
        }
    }

    fun showThreeDSecureFailure() {
        // This error has no cause attached, only the localized message.
        donationState.value = ProcessingState.Error(
            getFormattedString(StringIds.payment_three_d_secure_confirmation_msg_failure)
        )
    }

    fun onPaymentThreeDSecureFinishedSuccessfully() {
        // This cast needs donationState to hold a Processed value, which is what a successful
        // makeCreditCardDonation leaves. From Idle, Processing or Error the cast throws before any
        // coroutine starts.
        val donationSuccessUI =
            (donationState.value as ProcessingState.Processed<DonationSuccessUI>).data

        viewModelScope.launch {
            // A missing paymentId is sent as 0. Any exception from the status flow is turned into
            // the 3-D Secure failure state.
            paymentThreeDSecureStatusUseCase.getPaymentStatus(donationSuccessUI.paymentId ?: 0)
                .catch { showThreeDSecureFailure() }
                .collect {
                    // This check runs for every emitted status. PAYED republishes the earlier
                    // success UI with the card number and brand image removed, and any other
                    // status shows the failure.
                    if (it == PaymentStatus.PAYED) {
                        donationState.value =
                            ProcessingState.Processed(
                                donationSuccessUI.copy(creditCardNumber = null, creditCardBrandImage = null)
                            )
                    } else {
                        showThreeDSecureFailure()
                    }
                }
        }
    }

    fun resetDonationState() {
        // Lets the screen clear a finished or failed donation so that it is not handled again.
        donationState.value = ProcessingState.Idle()
    }

    // endregion

    fun selectPaymentType(paymentTypeUI: PaymentTypeUI) {
        // The selected payment type is stored without any checks.
        paymentType.value = paymentTypeUI
    }

    // region unlockUser

    fun unlockUser(token: String) {
        viewModelScope.launch {
            // The flag below is shared by the timer coroutine and the catch and collect blocks. It
            // turns true once unlockDelayMillis has passed.
            unlockState.value = ProcessingState.Processing()
            // The result is only published once the minimum delay has elapsed
            var returnResponseToUser = false

            unlockUserUseCase.getUserByToken(token)
                .onStart {
                    // This is a child of the outer launch, so the outer coroutine only completes
                    // after the timer has finished.
                    launch {
                        delay(unlockDelayMillis)
                        returnResponseToUser = true
                    }
                }
                .catch {
                    // Errors wait for the delay too. For example, a failure at 500 ms is published
                    // at about 3000 ms.
                    while (!returnResponseToUser) delay(100)
                    unlockState.value = ProcessingState.Error(it.toString())
                }
                .collect {
                    // The flag is polled every 100 ms. A response at 800 ms is published at about
                    // 3000 ms, and one at 5 s is published at once. Every emission publishes
                    // isUserLocked = false, whatever value the flow emitted.
                    while (!returnResponseToUser) delay(100)
                    unlockState.value =
                        ProcessingState.Processed(UnlockResponse(isUserLocked = false))
                }
        }
    }

    // endregion
}
