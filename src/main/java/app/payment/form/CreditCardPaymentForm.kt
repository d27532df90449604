/*
 * Holds the credit card payment state (the card list, installment choice and recurrence settings)
 * and turns it into a PaymentRequest. setCreditCards fills the list and selectCard keeps at most
 * one card selected. validate requires exactly one selected card and writes its result to the
 * error LiveData. createRequest then reads the selected card, installment and recurrence. Run
 * validate first, because createRequest looks up the card with first, which throws when no card is
 * selected.
 */
package app.payment.form

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import br.com.velrerix.domain.model.currency.Money
import br.com.velrerix.domain.model.paymentnew.PaymentMethod
import br.com.velrerix.presentation.paymentnew.model.Recurrence
import br.com.velrerix.presentation.paymentnew.model.RecurrenceDay
import br.com.velrerix.R

import app.livedata.notifyObservers

import payment.CardData

import checkout.PaymentEntity
import checkout.PaymentRequest

import java.util.EnumMap

import payment.CreditCardItem

class CreditCardPaymentForm(
    private val entity: PaymentEntity,
    private val _errorFields: MutableLiveData<Map<PaymentMethod, Int>>
) : PaymentForm {

    private val mutableCards = MutableLiveData<List<CreditCardItem>>()
    val cpf = ObservableField("")
    val installment = ObservableField("")
    val cards: LiveData<List<CreditCardItem>> get() = mutableCards
    val installmentOptions: MutableLiveData<List<String>> = MutableLiveData()
    val recurrence = MutableLiveData<Recurrence>(Recurrence.UNIQUE)
    val recurrenceDay = MutableLiveData<RecurrenceDay>(RecurrenceDay.FIRST)

    override fun validate(): Boolean {

        val errorList = EnumMap<PaymentMethod, Int>(PaymentMethod::class.java)
        // A card whose selected value is null counts as unselected. A null list yields null, which
        // the next check treats like an empty one.
        val cardData = mutableCards.value?.filter { it.selected.value ?: false }

        if (cardData.isNullOrEmpty()) {
            errorList[PaymentMethod.CREDIT_CARD] = R.string.payment_warn_select_card
        } else if (cardData.count() > 1) {
            errorList[PaymentMethod.CREDIT_CARD] = R.string.payment_warn_insert_card
        }

        _errorFields.value = errorList

        return errorList.isEmpty()
    }

    override fun createRequest(newValue: Money?): PaymentRequest {
        // first throws if a non-null list holds no selected card. A null list gives null, which
        // leaves every card field below null.
        val cardData = mutableCards.value?.first { it.selected.value ?: false }

        return PaymentRequest(
            "credit",
            newValue ?: entity.amount,
            null,
            cardData?.creditCard?.number,
            cardData?.creditCard?.holderName,
            cardData?.creditCard?.brand,
            cardData?.creditCard?.expirationMonth,
            cardData?.creditCard?.expirationYear,
            // a blank choice counts as one installment, otherwise the option's 1-based position
            installment.get().let {
                // With options ["1x","2x","3x"] and "2x" chosen, indexOf gives 1, so 2 is sent. A
                // value not in the list, including null, gives -1 plus 1, so 0 is sent. A null
                // option list sends null.
                if (it != null && it.isBlank()) {
                    1
                } else installmentOptions.value?.indexOf(it)?.plus(1)
            },
            recurrence.value == Recurrence.MONTHLY,
            recurrenceDay.value?.value
        )
    }

    override fun isEnabled(): Boolean {
        return entity.isCreditCardEnabled
    }

    override fun getPaymentMethod(): PaymentMethod = PaymentMethod.CREDIT_CARD

    fun selectCard(
        cardId: Int?,
    ) {
        // Clearing every card first keeps at most one selected. An id that matches no card leaves
        // none selected.
        mutableCards.value?.forEach { it.setSelected(false) }
        mutableCards.value?.firstOrNull { it.creditCard?.id == cardId }?.setSelected(true)
        // Selection changes the existing items without assigning a new list, so observers are
        // prompted explicitly here.
        mutableCards.notifyObservers()
    }

    /**
     * The recurrence is not stored here; setRecurrence does that separately.
     */
    fun onRecurrenceChanged(recurrence: Recurrence) {
        // monthly payments start from the first installment option
        if (recurrence == Recurrence.MONTHLY) {
            // get(0) throws on an empty option list. A null list sets installment to null.
            installment.set(installmentOptions.value?.get(0))
        }
    }

    fun setRecurrence(newRecurrence: Recurrence) {
        recurrence.value = newRecurrence
    }

    fun setRecurrenceDay(newRecurrenceDay: RecurrenceDay) {
        recurrenceDay.value = newRecurrenceDay
    }

    fun setCreditCards(
        creditCardList: List<CardData>,
        onRemoveCreditCard: (cardId: Int?) -> Unit,
        onSelectCreditCard: (cardId: Int?) -> Unit,
        selectFirst: Boolean,
    ) {
        // Replaces any earlier list. With selectFirst, only index 0 starts selected; otherwise
        // every item gets a null selectedValue.
        mutableCards.value = creditCardList.mapIndexed { index, card ->
            CreditCardItem(
                creditCard = card,
                onRemove = onRemoveCreditCard,
                onSelect = onSelectCreditCard,
                selectedValue = if (selectFirst) index == 0 else null,
            )
        }
    }
}
