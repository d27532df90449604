/*
 * A view model that runs a donation payment form, from picking where the form starts through to
 * publishing a resolved PaymentRequest. It chooses a starting step from the fragment params, loads
 * donation options, the current user and saved cards, and turns typed value text into Money
 * checked against payment boundaries. Most methods read and change the PaymentViewModel2 held in
 * paymentLiveData, and other LiveData fields carry the step, the hint and its arguments, and the
 * request out to the views. Card add and remove need user to be loaded first, since both
 * dereference it.
 */
package br.com.velrerix.presentation.paymentnew.fragments

import android.app.Application
import android.content.Context
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import br.com.velrerix.R.string as StringIds
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.currency.Currency
import br.com.velrerix.domain.model.currency.Money
import br.com.velrerix.domain.model.donation.DonationType
import br.com.velrerix.domain.model.payment.PaymentOptions
import br.com.velrerix.domain.model.paymentnew.PaymentMethod
import br.com.velrerix.domain.usecase.user.CurrentUserBuilderUseCase
import br.com.velrerix.presentation.base.extensions.getFormattedString
import br.com.velrerix.presentation.paymentnew.model.PaymentStep
import br.com.velrerix.presentation.paymentnew.model.Recurrence
import br.com.velrerix.presentation.paymentnew.model.payment_boundaries_delegate.MinMax
import payment.CardData
import payment.PaymentViewModel2
import checkout.PaymentEntity
import checkout.PaymentRequest
import hc.DonationPaymentOptionUI
import hc.SelectedCard
import i8.CreditCardFacade
import i8.DonationFacade
import ie.PaymentBoundaries
import ie.PaymentBoundariesCalculator
import kotlinx.coroutines.launch
import user.BasicUser
import app.mapping.ListMapper
import app.livedata.notifyObservers
import app.ui.ProcessingState
import app.ui.Response
import java.util.HashMap

/**
 * When paymentEntity is null, paymentLiveData stays empty until onValueInputChanged builds an
 * entity from a selected donation type.
 */
class PaymentViewModel constructor(
    paymentEntity: PaymentEntity?,
    paymentFragmentParams: DonationPaymentViewModel,
    private val creditCardFacade: CreditCardFacade,
    private val getUserUseCase: CurrentUserBuilderUseCase,
    private val donationFacade: DonationFacade,
    private val donationPaymentOptionsMapper: ListMapper<DonationType, DonationPaymentOptionUI>,
    application: Application
) : AndroidViewModel(application) {

    companion object {
        /**
         * Compared with >=, so 10.0 counts as reaching the minimum and 9.99 does not.
         */
        const val MIN_VALUE = 10.0
    }

    val paymentParams = paymentFragmentParams

    /**
     * A given entity is wrapped with false as its second argument; without one the LiveData starts
     * with a null value, and methods that read it return early.
     */
    var paymentLiveData = paymentEntity?.let { MutableLiveData(PaymentViewModel2(it, false)) }
        ?: MutableLiveData()
        private set
    val valueText = ObservableField<String>()
    val recurrenceVisibility = ObservableField(View.VISIBLE)
    val pendingEvents = MutableLiveData<Boolean>()
    private val overlayLiveData = MutableLiveData<Boolean>()
    val overlayState: LiveData<Boolean> = overlayLiveData
    private val cardSaveResponse = MutableLiveData<Response<Boolean>>()
    val cardSaveStatus: LiveData<Response<Boolean>> = cardSaveResponse

    /**
     * Written by updatePayment and set back to null by resetState; it also ends up null when the
     * money is invalid or no entity exists.
     */
    val paymentRequestLiveData = MutableLiveData<PaymentRequest?>(null)

    /** The payment the form resolved, as a ticket purchase reads it. */
    val paymentDataLive: LiveData<PaymentRequest?> get() = paymentRequestLiveData

    /** Set when a ticket purchase asks for its payment: its payment step then checks the captcha and buys. */
    val captchaRequested = MutableLiveData(false)
    /**
     * Stays false until onValueChanged runs with editing true; while false, valueAboveMinimum
     * reports true, so an untouched form shows no minimum error.
     */
    private var valueEdited: Boolean = false

    val navigationLiveData = MutableLiveData<Unit>()

    /**
     * Starts at DEFINE_VALUE and init then posts initialStep; because postValue is deferred,
     * observers may see DEFINE_VALUE first.
     */
    val stepLiveData = MutableLiveData(PaymentStep.DEFINE_VALUE)

    /**
     * Holds a string resource id for the current hint, with null meaning no hint; hintArgs
     * supplies its format arguments.
     */
    var hintLiveData: MutableLiveData<Int?> = MutableLiveData()
        private set

    val hintArgs: MutableLiveData<Array<String>> = MutableLiveData(arrayOf())

    val selectedCard = ObservableField<SelectedCard>()
    val cardFormEnabled = MutableLiveData(false)
    var donationOptionsState = MutableLiveData<ProcessingState<*>>()
        private set
    var continueEnabled = MutableLiveData(false)
        private set
    var cardSaved = MutableLiveData(false)
        private set
    var valueDisplay = MutableLiveData<String>()
        private set

    /**
     * Filled by the loadUserInfo coroutine and null until it finishes or if no user is built.
     */
    var user: BasicUser? = null
        private set

    /**
     * User data and hints load only when the form starts at CHOOSE_PAYMENT_FORM, and options load
     * whenever the form is valid, which can also happen at DEFINE_VALUE; notifyObservers re-emits
     * the starting entity.
     */
    init {
        if (initialStep() == PaymentStep.CHOOSE_PAYMENT_FORM) {
            loadUserAndHints()
        }

        val stepState = initialStep()
        stepLiveData.postValue(stepState)

        if (paymentParams.isFormValid) {
            loadDonationOptions()
        }

        paymentLiveData.notifyObservers()
    }

    /**
     * Copies the user's cpf into both the card and pix handlers, then fetches saved cards; if no
     * user is built, nothing after the assignment runs.
     */
    private fun loadUserInfo() {
        viewModelScope.launch {
            user = getUserUseCase.buildCurrentUser()
            user?.let {
                paymentLiveData.value?.creditCardHandler?.let { cardHandler ->
                    cardHandler.cpf?.set(it.cpf)
                }
                paymentLiveData.value?.pixHandler?.let { pixHandler ->
                    pixHandler.cpf?.set(it.cpf)
                }

                loadUserCreditCards(it)
            }
        }
    }

    val selectedCardId: MutableLiveData<Int?> = MutableLiveData(null)

    /**
     * Labels always begin with the in-cash hint; for more than one installment and any recurrence
     * but MONTHLY, one label is added for each count from 2 up. For example, 3 installments with
     * no recurrence give in-cash, 2x and 3x, while MONTHLY gives only in-cash.
     */
    fun updateHints(recurrence: Recurrence? = null) {
        val paymentEntity = paymentLiveData.value ?: return
        val labels = mutableListOf(
            getFormattedString(StringIds.payment_hint_in_cash)
        )

        if (paymentEntity.entity.installments > 1) {
            if (recurrence != Recurrence.MONTHLY) {
                (2..paymentEntity.entity.installments).forEach {
                    labels.add(
                        getFormattedString(
                            StringIds.payment_hint_installment_times,
                            it
                        )
                    )
                }
            }
        }

        paymentEntity.creditCardHandler.installmentOptions.postValue(labels)
    }

    /**
     * Monthly recurrence hides the view bound to this field, and a one-time payment shows it.
     */
    fun updateRecurrenceVisibility(recurrence: Recurrence) {
        when (recurrence) {
            Recurrence.UNIQUE -> recurrenceVisibility.set(View.VISIBLE)
            Recurrence.MONTHLY -> recurrenceVisibility.set(View.GONE)
        }
    }

    /**
     * Setting null at once and then posting the id makes observers see a change even when the same
     * card is picked again.
     */
    fun refreshSelectedCard() {
        val card = selectedCard.get()
        if (card != null) {
            selectedCardId.value = null
            selectedCardId.postValue(card.id)
        }
    }

    /**
     * Order matters: available payment wins over a valid form, and everything else falls back to
     * choosing a payment form.
     */
    fun initialStep(): PaymentStep {
        return when {
            paymentParams.isPaymentAvailable() -> PaymentStep.DEFINE_VALUE
            paymentParams.isFormValid -> PaymentStep.LOAD_OPTIONS
            else -> PaymentStep.CHOOSE_PAYMENT_FORM
        }
    }

    fun clearPayment() {
        updatePayment(null)
    }

    private var valueLiveData = MutableLiveData<Double?>()
    /**
     * The guard returns when the current entity is missing or not validly selected and the money
     * is null or above zero, so with no valid selection only a non-null zero or negative amount
     * gets past it.
     */
    fun updatePayment(money: Money?) {
        if (!isPaymentValid(paymentLiveData.value) && money == null || !isPaymentValid(
                paymentLiveData.value
            ) && (money?.amount?.toDouble() ?: 0.0) > 0
        ) return

        // The entity resolves the request only when the money is null or not invalid; otherwise
        // the posted request is null.
        val payment =
            if ((money == null || !money.isInvalid) && paymentLiveData.value != null) {
                paymentLiveData.value!!.resolvePayment(money)
            } else null

        continueEnabled.value = true
        paymentRequestLiveData.postValue(payment)
    }

    /**
     * valueEdited is read each time a value is mapped, not captured when the LiveData is built; an
     * edited 15.0 maps to true and an edited 5.0 to false.
     */
    fun valueAboveMinimum(): LiveData<Boolean> = valueLiveData.map {
        if (!valueEdited) true
        else it!! >= MIN_VALUE
    }

    /**
     * Each emitted entity is turned into a request by the params and reduced to the label resource
     * that request resolves.
     */
    fun paymentRequest(): LiveData<Int> = paymentLiveData.map {
        paymentParams.createPaymentRequest(it).resolveLabelRes()
    }

    fun isEmptyMap(map: HashMap<PaymentMethod, Boolean>): Boolean {
        return map.isEmpty()
    }

    /**
     * A null payment is never valid; otherwise the entity's own selected-method check decides.
     */
    fun isPaymentValid(payment: PaymentViewModel2?): Boolean {
        payment ?: return false
        return payment.isSelectedValid
    }

    /**
     * The currency comes from the donation type's currency name, and the amount falls back to 0.0
     * when no value has been set.
     */
    val currentMoney: Money
        get() {
            val currency = Money.currencyOf(donationType?.currency?.name)
            val amount = valueLiveData.value ?: 0.0
            return Money(amount, currency)
        }

    val donationType: DonationType?
        get() = paymentParams.typeLiveData.value

    /**
     * Empty text only shows the enter-value hint; otherwise the text is parsed in the donation
     * currency, or BRL when none is set, and recorded as an edited value.
     */
    fun onValueInputChanged() {
        if (valueText.get().isNullOrEmpty()) {
            hintLiveData.postValue(StringIds.payment_hint_enter_value)
            return
        }

        val moneyText = valueText.get().orEmpty()
        val donationCurrency = donationType?.currency ?: Currency.BRL
        val money = Money.fromText(moneyText, donationCurrency)

        onValueChanged(money.amount.toDouble(), editing = true)

        // With a donation type selected, every input change replaces the whole entity with one
        // built from the type's options and the parsed money.
        if (paymentParams.typeLiveData.value != null) {
            val type = paymentParams.typeLiveData.value!!
            paymentLiveData.value = PaymentViewModel2(
                PaymentEntity(
                    type.id.toInt(),
                    type.resourceUri,
                    type.paymentOptions.billet,
                    type.paymentOptions.billet,
                    3,
                    type.paymentOptions.creditCard,
                    type.paymentOptions.pixAvailable,
                    type.paymentOptions.installments,
                    false,
                    money,
                    type.isRecurrenceEnabled,
                    type.paymentOptions.showPixWarning
                ),
                true
            )
        }

        // Boundaries are checked only when the entity exposes a non-empty map of enabled methods.
        val currentPaymentEntity = paymentLiveData.value ?: return
        val map = currentPaymentEntity.enabledMethods ?: return

        if (isEmptyMap(map)) return

        // A null result moves the form on to choosing a payment method; a non-null one reports
        // which limit was crossed and its value.
        val enabled = getBoundaries(currentMoney)

        if (enabled == null) {
            hintLiveData.postValue(null)
            loadUserAndHints()
            stepLiveData.postValue(PaymentStep.CHOOSE_PAYMENT_FORM)
            return
        }

        val messageId = when (enabled.minMax) {
            MinMax.MIN -> StringIds.payment_hint_value_under_minimum
            MinMax.MAX -> StringIds.payment_hint_value_over_maximum
        }

        // The limit value is posted as the hint argument before the hint id, so the message can be
        // formatted with it.
        hintArgs.postValue(arrayOf(enabled.value.toString()))
        hintLiveData.postValue(messageId)
    }

    /**
     * A null value resets the method to UNKNOWN; at or above MIN_VALUE with billet selected, the
     * first visible method marked true other than billet is chosen.
     */
    fun onValueChanged(value: Double?, editing: Boolean) {
        // The flag is set first, so the value's observers read the edit it belongs to.
        valueEdited = editing
        valueLiveData.value = value
        if (value == null) {
            selectMethod(PaymentMethod.UNKNOWN)
            return
        }

        if (isAboveMinimum(value)) {
            // Billet is not offered above the minimum, so switch to another visible method
            if (paymentLiveData.value?.selectedMethod?.value == PaymentMethod.BILLET) {
                // If a visible-methods map exists but holds no other enabled method, billet stays
                // selected; UNKNOWN is chosen only when there is no map. For example, 50.0 with
                // {BILLET=true, PIX=true} selects PIX.
                paymentLiveData.value?.visibleMethods?.value?.entries?.let {
                    for ((key, v) in paymentLiveData.value?.visibleMethods?.value?.entries!!) {
                        if (v && key != PaymentMethod.BILLET) {
                            selectMethod(key)
                            return
                        }
                    }
                    return
                }
                selectMethod(PaymentMethod.UNKNOWN)
            }
        }
    }

    fun isAboveMinimum(value: Double): Boolean = value >= MIN_VALUE

    /**
     * Processing is posted first; the result becomes Processed with the mapped options, or Error
     * with the response message, or an empty string when it has none.
     */
    fun loadDonationOptions() {
        viewModelScope.launch {
            donationOptionsState.postValue(ProcessingState.Processing())

            when (val response = donationFacade.loadOptions()) {
                is Result.Success -> donationOptionsState.postValue(
                    ProcessingState.Processed(
                        donationPaymentOptionsMapper.map(
                            response.data
                        )
                    )
                )

                is Result.Error -> donationOptionsState.postValue(
                    ProcessingState.Error(
                        response.message.orEmpty()
                    )
                )
            }
        }
    }

    /**
     * The card list receives removeCreditCard and selectCreditCard as callbacks, so card actions
     * in the list come back through this view model.
     */
    private suspend fun loadUserCreditCards(user: BasicUser) {
        val response = creditCardFacade.fetchCards(user.id)
        paymentLiveData.value?.setCreditCards(
            response,
            ::removeCreditCard,
            ::selectCreditCard,
            false
        )
    }

    /**
     * A null card id is sent to the facade as 0, and the returned list replaces the shown cards.
     */
    private fun removeCreditCard(cardId: Int?) {
        val userId = user!!.id
        viewModelScope.launch {
            val response = creditCardFacade.removeCard(userId, cardId ?: 0)
            paymentLiveData.value?.setCreditCards(
                response,
                ::removeCreditCard,
                ::selectCreditCard,
                false
            )
        }
    }

    /**
     * Picking a card updates the installment options for that card on the current entity.
     */
    private fun selectCreditCard(cardId: Int?) {
        paymentLiveData.value?.setInstallments(cardId)
    }

    /**
     * Loading is posted before the request, and success is posted after the card list is refreshed
     * from the response.
     */
    fun addCreditCard(creditCard: CardData) {
        val userId = user!!.id
        cardSaveResponse.postValue(Response.loading())
        viewModelScope.launch {
            val response = creditCardFacade.addCard(userId, creditCard)
            paymentLiveData.value?.setCreditCards(
                response,
                ::removeCreditCard,
                ::selectCreditCard,
                false
            )
            cardSaveResponse.postValue(Response.success(true))
        }
    }

    /**
     * A calculator is built for the money's own currency on each call.
     */
    fun getBoundaries(moneyValue: Money): PaymentBoundaries? {
        return PaymentBoundariesCalculator(moneyValue.currency).calculate(moneyValue)
    }

    fun loadUserAndHints() {
        loadUserInfo()
        updateHints()
    }

    fun hideOverlay() {
        overlayLiveData.postValue(false)
    }

    fun showOverlay() {
        overlayLiveData.postValue(true)
    }

    /**
     * Has the same effect as hideOverlay.
     */
    fun hideOverlayAfterError() {
        overlayLiveData.postValue(false)
    }

    /**
     * The option's payment flags are copied into a new DonationType with id 0 before it becomes
     * the selected type, and the form moves to entering a value.
     */
    fun selectDonationOption(item: DonationPaymentOptionUI) {
        setDonationType(
            DonationType(
                0L,
                item.title,
                null,
                false,
                item.paymentOptions.recurrenceEnabled,
                PaymentOptions(
                    item.paymentOptions.billet,
                    item.paymentOptions.showPixWarning,
                    item.paymentOptions.creditCard,
                    item.paymentOptions.pixAvailable,
                    item.paymentOptions.installments
                ),
                item.destinationType,
                item.currency
            )
        )

        stepLiveData.postValue(PaymentStep.DEFINE_VALUE)
    }

    fun goToLoadOptions() {
        stepLiveData.postValue(PaymentStep.LOAD_OPTIONS)
    }

    fun goToDefineValue() {
        stepLiveData.postValue(PaymentStep.DEFINE_VALUE)
    }

    /**
     * Also posts a null entity, so methods that read paymentLiveData do nothing until
     * onValueInputChanged builds a new one.
     */
    fun resetState() {
        continueEnabled.postValue(false)

        val stepState = initialStep()
        stepLiveData.postValue(stepState)

        hintLiveData.postValue(null)
        paymentRequestLiveData.postValue(null)

        valueText.set("")
        paymentLiveData.postValue(null)
    }

    /**
     * The card handler gets the recurrence before the hints are rebuilt, so the installment labels
     * match it.
     */
    fun setRecurrence(recurrence: Recurrence) {
        paymentLiveData.value?.creditCardHandler?.setRecurrence(recurrence)
        paymentLiveData.value?.creditCardHandler?.onRecurrenceChanged(recurrence)
        updateHints(recurrence)
        updateRecurrenceVisibility(recurrence)
    }

    fun resetState2() {
        resetState()
    }

    /**
     * pendingEvents is true only for billet payments in BRL, and valueDisplay shows the
     * calculator's minimum amount formatted in the donation currency.
     */
    fun setDonationType(donationType: DonationType) {
        val donationCurrency = donationType.currency ?: Currency.BRL
        val boundaries = PaymentBoundariesCalculator(donationCurrency)

        pendingEvents.postValue(donationType.paymentOptions.billet && (donationType.currency == Currency.BRL))

        paymentParams.setType(donationType)

        if (donationType.paymentOptions.isBilletTheOnlyPaymentAvailable) {
            val minimumMoney = Money(boundaries.minimumAmount, donationCurrency)
            valueDisplay.postValue(minimumMoney.toString())
        } else {
            valueDisplay.postValue(Money(boundaries.minimumAmount, donationCurrency).toString())
        }
    }

    fun markCardSaved() {
        cardSaved.postValue(true)
    }

    /**
     * Setting false at once and then posting true makes observers see the form re-enabled even
     * when it was already true.
     */
    fun resetOnCancel() {
        resetState()
        cardFormEnabled.value = false
        cardFormEnabled.postValue(true)
    }

    /**
     * The entity changes internally, so notifyObservers is needed for observers to see the new
     * method.
     */
    fun selectMethod(method: PaymentMethod) {
        paymentLiveData.value?.selectMethod(method)
        paymentLiveData.notifyObservers()
    }

    /**
     * With no user loaded, or a user without an email, the message without an email address is
     * used.
     */
    fun getBilletConfirmationMessage(context: Context): String {
        return if (user?.email == null) {
            context.getString(StringIds.donation_payment_billet_confirmation_time_msg_no_email)
        } else {
            context.getString(
                StringIds.donation_payment_billet_confirmation_time_msg,
                user!!.email
            )
        }
    }
}
