/*
 * Tests CreditCardPaymentForm's validation and request building, together with the mappers between
 * the card entry model and CardData. The form writes its validation messages into the shared
 * errors LiveData, keyed by payment method. Changes to its card list and selection settle through
 * the main looper, so each test idles it before validating or building a request. A valid request
 * needs setCreditCards first and then selectCard.
 */
package app.payment

import androidx.lifecycle.MutableLiveData
import app.payment.form.CreditCardPaymentForm
import app.payment.mapper.PaymentToDomainMapper
import app.payment.mapper.PaymentToUiMapper
import app.payment.ui.PaymentUiModel
import br.com.velrerix.presentation.payment.FlagUI
import br.com.velrerix.R
import br.com.velrerix.domain.model.currency.Money
import br.com.velrerix.domain.model.paymentnew.PaymentMethod
import br.com.velrerix.presentation.paymentnew.model.Recurrence
import checkout.PaymentEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import payment.CardData
import java.math.BigDecimal
import br.com.velrerix.domain.model.currency.Currency

@RunWith(RobolectricTestRunner::class)
class CreditCardPaymentFormTest {
    private val amount = Money(BigDecimal("120.00"), Currency.BRL)
    private val errors = MutableLiveData<Map<PaymentMethod, Int>>()
    /**
     * JUnit creates a new test instance for each test method, so the form and the errors start
     * fresh every time.
     */
    private val form = CreditCardPaymentForm(PaymentEntity(1, null, false, false, 3, true, false, 3, false, amount, true, false), errors)
    private val cards = listOf(
        CardData(1, "4111111111111111", "MEMBER ONE", 3, 2030),
        CardData(2, "5500000000000004", "MEMBER ONE", 12, 2029),
    )

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aPaymentNeedsExactlyOneSelectedCard() {
        assertFalse(form.validate())
        // With no cards, validate fails and maps CREDIT_CARD to the select-card message.
        assertEquals(R.string.payment_warn_select_card, errors.value!![PaymentMethod.CREDIT_CARD])

        form.setCreditCards(cards, {}, {}, false)
        idle()
        // Cards are listed but none is selected, so validation still fails.
        assertFalse(form.validate())

        // selectCard takes the card id, here 2, which is the second card. The request then carries
        // that card's number, holder and expiry with method "credit", and the error map is
        // emptied.
        form.selectCard(2)
        idle()
        assertTrue(form.validate())
        assertEquals(emptyMap<PaymentMethod, Int>(), errors.value)
        val request = form.createRequest(null)
        assertEquals(listOf<Any?>("credit", amount, "5500000000000004", "MEMBER ONE", 12, 2029),
            listOf(request.method, request.amount, request.cardNumber, request.holderName, request.expirationMonth, request.expirationYear))
    }

    @Test
    fun installmentsAreThePositionOfTheChosenOptionAndMonthlyStartsAtTheFirst() {
        form.setCreditCards(cards, {}, {}, true)
        idle()
        form.installmentOptions.value = listOf("1x R$ 120,00", "2x R$ 60,00", "3x R$ 40,00")
        // The installment count is the position of the chosen option: with no choice made the
        // request has 1, and choosing the third option gives 3.
        assertEquals(1, form.createRequest(null).installments)

        form.installment.set("3x R$ 40,00")
        form.cpf.set("52998224725")
        assertEquals(3, form.createRequest(null).installments)

        // MONTHLY recurrence sets installments back to 1, marks the request recurrent and sets
        // recurrenceDay to 1.
        form.onRecurrenceChanged(Recurrence.MONTHLY)
        form.setRecurrence(Recurrence.MONTHLY)
        val monthly = form.createRequest(null)
        assertEquals(listOf<Any?>(1, true, 1), listOf(monthly.installments, monthly.recurrent, monthly.recurrenceDay))
    }

    @Test
    fun theCardFormsExpiryIsMonthThenYearBothWays() {
        // The expiry is typed as MM/YY, so "03/29" maps to month 3 and year 29, two digits and not
        // 2029. Mapping the card back rebuilds an equal model, cvv and FlagUI.UNKNOWN included.
        val typed = PaymentUiModel(null, "4111111111111111", "MEMBER ONE", "03/29", "123", FlagUI.UNKNOWN)
        val card = PaymentToDomainMapper().map(typed)
        assertEquals(3 to 29, card.expirationMonth to card.expirationYear)
        assertEquals(typed, PaymentToUiMapper().map(card))
    }
}
