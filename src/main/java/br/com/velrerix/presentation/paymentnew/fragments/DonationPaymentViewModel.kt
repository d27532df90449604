package br.com.velrerix.presentation.paymentnew.fragments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import behavior.PaymentBehavior
import br.com.velrerix.domain.model.donation.DonationType
import app.payment.labels.PaymentButtonLabelResolver
import payment.PaymentViewModel2

/**
 * Every query delegates to paymentBehavior, so answers follow the behavior's current state rather
 * than being cached here.
 */
class DonationPaymentViewModel(
    private var paymentBehavior: PaymentBehavior,
    type: DonationType? = null,
) {
    /**
     * Holds the selected donation type; null is a valid value, both initially and through setType.
     */
    private val typeData = MutableLiveData(type)
    val typeLiveData: LiveData<DonationType?> = typeData
    val isFormValid: Boolean
        get() = paymentBehavior.isFormValid
    val isTypeAllowed: Boolean
        get() = paymentBehavior.isTypeAllowed

    fun isSingleAllowed(): Boolean {
        return paymentBehavior.isSingleAllowed
    }

    fun isRecurringAllowed(): Boolean {
        return paymentBehavior.isRecurringAllowed
    }

    fun isPaymentAvailable(): Boolean {
        return paymentBehavior.isPaymentAvailable
    }

    fun createPaymentRequest(viewModel: PaymentViewModel2?): PaymentButtonLabelResolver {
        return paymentBehavior.createPaymentRequest(viewModel)
    }

    // What the payment options screen shows, by the behaviour: the type chooser, the amount header
    // (or the other header while the amount is still to be typed); no overlay. Its own pay button
    // stays hidden: the screens that hold the form (the donations, a ticket purchase's payment step)
    // pay through theirs.
    val isDonationOptionVisible: Boolean get() = isTypeAllowed
    val isHeaderVisible: Boolean get() = paymentBehavior.isPaymentAvailable
    val isAlternativeHeaderVisible: Boolean get() = !paymentBehavior.isPaymentAvailable
    val isOverlayVisible: Boolean get() = false
    val isPaymentButtonVisible: Boolean get() = false

    fun setType(type: DonationType?) {
        // Assigning value requires the main thread; background callers would need postValue.
        typeData.value = type
    }
}
