/*
 * Drives a multi-step ticket purchase for the event that EventHolder supplies: each ticket type
 * becomes a counter in _tickets, and the summaries, per-ticket purchase models, total price and
 * labels are all LiveData maps derived from it. navigate walks the steps list built by initSteps
 * and validates each step before moving on. buyTicket turns the purchase models into a transaction
 * request and posts the outcome to paymentStatus. A later 3-D Secure result reads that posted
 * transaction to confirm the payment. The account unlock and file upload flows publish their own
 * states separately.
 */
package br.com.velrerix.presentation.event.pages.ticket_purchase

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import br.com.velrerix.R
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.currency.Money
import br.com.velrerix.domain.model.paymentnew.PaymentErrorThrowable
import br.com.velrerix.domain.model.paymentnew.PaymentStatus
import br.com.velrerix.domain.model.paymentnew.PaymentThreeDSecureAuthenticationStatus
import br.com.velrerix.domain.usecase.user.CurrentUserBuilderUseCase
import br.com.velrerix.domain.usecase.user.GetUserByTokenUseCase
import br.com.velrerix.domain.usecase.user.UnlockUserResult
import br.com.velrerix.presentation.base.extensions.getFormattedString
import br.com.velrerix.presentation.event.model.EventModel
import br.com.velrerix.presentation.event.model.EventTicketInfoChoicesModel
import br.com.velrerix.presentation.event.model.EventTicketInfoChoiceValue
import br.com.velrerix.presentation.event.model.EventTicketInfoDateModel
import br.com.velrerix.presentation.event.model.EventTicketInfoFieldEnumChoiceModel
import br.com.velrerix.presentation.event.model.EventTicketInfoFieldModel
import br.com.velrerix.presentation.event.model.EventTicketInfoPhoneModel
import br.com.velrerix.presentation.event.model.EventTicketInfoTextModel
import br.com.velrerix.presentation.event.model.EventTicketInfoUploadModel
import br.com.velrerix.presentation.event.model.EventTicketPurchaseModel
import br.com.velrerix.presentation.event.model.EventTicketPurchaseSummaryModel
import br.com.velrerix.presentation.event.model.EventTicketTypeCounterModel
import br.com.velrerix.presentation.event.model.EventTransactionModel
import br.com.velrerix.presentation.event.model.FileInfoModel
import br.com.velrerix.presentation.event.pages.ticket_purchase.ui.TicketPurchaseStep
import entities.EventFile
import evententity.EventTransactionField
import evententity.EventTransactionTicket
import app.event.usecases.EventHolder
import app.event.usecases.SendEventUseCase
import app.event.usecases.SendFileUseCase
import eventvalidator.EventTicketsValidator
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.livedata.notifyObservers
import checkout.PaymentRequest
import payment.PaymentOptionsValidator
import threedsecure.PaymentThreeDSecureStatusUseCase
import purchasecoordinator.PriceCoordinator
import purchasecoordinator.TicketsCoordinator
import userinfo.UseMyInformationOption
import ticketmapper.TicketMapper
import app.ui.ProcessingState
import app.ui.Response
import user.BasicUser
import java.math.BigDecimal

/**
 * Satisfies PaymentOptionsValidator through isPaymentRequired, which depends on the event's price
 * info and the live total.
 */
class EventTicketPurchaseViewModel(
    private val uploadEventTicketInfoFieldFileUseCase: SendFileUseCase,
    private val buyTicketUseCase: SendEventUseCase,
    private val getUserUseCase: CurrentUserBuilderUseCase,
    private val unlockUserUseCase: GetUserByTokenUseCase,
    private val paymentThreeDSecureStatusUseCase: PaymentThreeDSecureStatusUseCase,
    private val eventTicketsValidator: EventTicketsValidator,
    passEventToPurchaseUseCase: EventHolder,
    application: Application,
) : AndroidViewModel(application), PaymentOptionsValidator {
    /**
     * Thrown by navigate when NEXT is pressed on SELECT_TICKETS with no quantity above zero; it is
     * caught there and reported as VALIDATION_ERROR.
     */
    class NoTicketsAddedThrowable : Throwable("")

    /**
     * Thrown by navigate when NEXT is pressed on INFO while eventTicketsValidator rejects the
     * purchase models.
     */
    class MissingTicketsInfo : Throwable("")

    /**
     * Ordered steps filled by initSteps; currentStepIndex points into this list.
     */
    private val steps = mutableListOf<TicketPurchaseStep>()

    /**
     * The source of every derived LiveData below, with one counter per ticket type, each holding
     * its own quantity LiveData.
     */
    private val _tickets = MutableLiveData<List<EventTicketTypeCounterModel>?>()

    val tickets: LiveData<List<EventTicketTypeCounterModel>?>
        get() = _tickets

    /**
     * Field templates for the event; _purchaseModels copies them for every ticket.
     */
    private val ticketInfoFields = MutableLiveData<List<EventTicketInfoFieldModel>?>()

    private val _navigation = MutableLiveData<EventTicketPurchaseArgs>()
    val navigation: LiveData<EventTicketPurchaseArgs>
        get() = _navigation

    private val _eventDetail = MutableLiveData<EventModel?>()
    val eventDetail: LiveData<EventModel?>
        get() = _eventDetail

    private val _paymentStatus = MutableLiveData<Response<EventTransactionModel>>()
    val paymentStatus: LiveData<Response<EventTransactionModel>>
        get() = _paymentStatus

    private val uploadState = MutableLiveData<Response<Any>>()
    val uploadStateLive: LiveData<Response<Any>>
        get() = uploadState

    /**
     * Receives the current user once loadUser's coroutine builds it.
     */
    private val dialogState = MutableLiveData<BasicUser>()

    val dialogStateLiveData: MutableLiveData<BasicUser>
        get() = dialogState

    val useMyInformationOption by lazy { UseMyInformationOption(getApplication()) }

    val ticketsCoordinator by lazy { TicketsCoordinator(getApplication()) }

    val priceCoordinator by lazy { PriceCoordinator(getApplication()) }

    private val ticketMapper = TicketMapper()

    /**
     * The same instance is handed to every purchase model, and _purchaseModels sets it to true on
     * each rebuild.
     */
    var loading = MutableLiveData(true)

    init {
        // gets event and converts to model
        passEventToPurchaseUseCase.getEvent()?.let { eventEntity ->
            val event = EventModel(eventEntity, null)
            // Set with value, synchronously, so initSteps below can already read ticketFields;
            // _tickets and ticketInfoFields are posted and reach observers later on the main
            // thread.
            _eventDetail.value = event

            // creates initial values for the tickets (details from the api + quantity)
            val hasPrice = event.priceInfo != null
            _tickets.postValue(
                event.ticketTypes?.map {
                    EventTicketTypeCounterModel(
                        it,
                        hasPrice,
                    )
                },
            )
            // also gets the ticket info to init this subject
            ticketInfoFields.postValue(event.ticketFields)
        }

        loadUser()
        // Must run after _eventDetail is set, because the INFO step is added only when the event
        // has ticket fields.
        initSteps()
    }

    // filters the tickets list and retrieves the ones with value > 0
    private val _ticketSummaries =
        _tickets.map { list ->
            val applicationContext = getApplication<Application>().applicationContext
            list!!
                .filter { (it.quantity.value ?: 0) > 0 }
                .map {
                    // Example: counters A with quantity 2 and B with quantity 0 give a single
                    // summary for A with quantity 2.
                    EventTicketPurchaseSummaryModel(
                        it.entity,
                        it.quantity.value!!,
                        applicationContext,
                    )
                }
        }

    val ticketSummaries: LiveData<List<EventTicketPurchaseSummaryModel>>
        get() = _ticketSummaries

    // given the non-zero ticket quantities, a single list of ticket purchase models is built
    // this model knows exactly which ticket to buy + its custom fields.
    private val _purchaseModels =
        _tickets.map { list ->
            val purchaseModels = mutableListOf<EventTicketPurchaseModel>()
            // Runs on every change to _tickets, so all models are rebuilt from scratch and earlier
            // field input on them is not carried over.
            loading.value = true
            list!!.forEach { item ->
                val quantity = item.quantity.value ?: 0
                (0 until quantity).forEach { position ->
                    // create a model for each quantity
                    val entity = item.entity
                    val limitDate = item.limitDate
                    // The same lazily created UseMyInformationOption instance is handed to every
                    // purchase model.
                    val currentUserData = useMyInformationOption
                    // Copies the data-class field types so each ticket holds its own field state;
                    // any other subtype keeps a single instance shared by all tickets.
                    val formattedFields =
                        ticketInfoFields.value
                            ?.map {
                                when (it) {
                                    is EventTicketInfoUploadModel -> it.copy()
                                    is EventTicketInfoPhoneModel -> it.copy()
                                    is EventTicketInfoChoicesModel -> it.copy()
                                    is EventTicketInfoTextModel -> it.copy()
                                    is EventTicketInfoDateModel -> it.copy()
                                    else -> it
                                }
                            }

                    // One model per unit of quantity. Example: A with quantity 2 and B with
                    // quantity 1 give three models, with positions 0 and 1 for A and 0 for B.
                    purchaseModels +=
                        EventTicketPurchaseModel(
                            entity,
                            limitDate,
                            position,
                            currentUserData,
                            formattedFields,
                            loading,
                        )
                }
            }
            // update orders indexes
            purchaseModels.size.let { total ->
                purchaseModels.forEachIndexed { index, item ->
                    item.totalOrders = total
                    // Numbering runs across all types, 1-based: in the example above, currentOrder
                    // is 1, 2 and 3, and totalOrders is 3 for each model.
                    item.currentOrder = index + 1
                }
            }
            purchaseModels.toList()
        }
    val purchaseModels: LiveData<List<EventTicketPurchaseModel>>
        get() = _purchaseModels

    // computes the total price
    private val _totalPrice =
        _tickets.map { list ->
            if (eventDetail.value == null) {
                // Without an event the total is zero in the default currency.
                Money(0, Money.defaultCurrency())
            } else {
                // Sums each counter's own totalPrice, and the currency comes from the first ticket
                // type's price.
                val total = list!!.sumOf { it.totalPrice }
                val currency = list.firstOrNull()?.entity?.price?.currency ?: Money.defaultCurrency()
                Money(total, currency)
            }
        }
    val totalPriceLive: LiveData<Money>
        get() = _totalPrice

    private val _priceLabel =
        _totalPrice.map { totalPrice ->
            if (totalPrice.amount.compareTo(BigDecimal.ZERO) == 0) {
                // compareTo ignores BigDecimal scale, so both 0 and 0.00 show the free label.
                getFormattedString(R.string.event_filter_item_free_to_participate)
            } else {
                totalPrice.toString()
            }
        }
    val priceLabel: LiveData<String>
        get() = _priceLabel

    private val _ticketCountLabel =
        _totalPrice.map { totalPrice ->
            val priceInfo = eventDetail.value?.priceInfo
            val hasPrice = priceInfo != null
            // Free totals show the ticket count, priced events show the money total, and anything
            // else shows the number of ticket types.
            when {
                // Example: free quantities 2 and 3 give "5".
                totalPrice.isFree -> (_tickets.value?.sumOf { it.quantity.value ?: 0 } ?: 0).toString()
                hasPrice -> totalPrice.toString()
                else -> tickets.value?.size.toString()
            }
        }
    val ticketCountLabel: LiveData<String>
        get() = _ticketCountLabel

    private val _totalLabel =
        _totalPrice.map { totalPrice ->
            if (totalPrice.isFree) {
                // The label follows the same free/paid split as ticketCountLabel.
                getFormattedString(R.string.event_ticket_purchase_total_tickets_label)
            } else {
                getFormattedString(R.string.event_ticket_purchase_total_value_label)
            }
        }
    val totalLabel: LiveData<String>
        get() = _totalLabel

    val isTicketInfoValid: Boolean
        get() {
            // Before any purchase model exists, the info is treated as valid.
            val models = purchaseModels.value ?: return true
            return eventTicketsValidator.isValid(models)
        }

    private var currentStepIndex: Int = 0

    private fun loadUser() {
        viewModelScope.launch {
            // Posts only when the builder returns a user; dialogStateLiveData stays empty
            // otherwise.
            getUserUseCase.buildCurrentUser()?.let { user ->
                dialogStateLiveData.postValue(user)
            }
        }
    }

    private fun handlePaymentFailure() {
        // Reports 3-D Secure failure with the fixed ERROR_PAYMENT_STATUS_CODE and a localized
        // message.
        _paymentStatus.postValue(Response.error(PaymentErrorThrowable(getFormattedString(R.string.payment_three_d_secure_confirmation_msg_failure), ERROR_PAYMENT_STATUS_CODE)))
    }

    private fun onPaymentThreeDSecureFinishedSuccessfully() {
        // Precondition: the last posted status is buyTicket's success, whose data is the
        // transaction to confirm.
        val eventTransactionOutput = (_paymentStatus.value?.data as EventTransactionModel).entity
        viewModelScope.launch {
            paymentThreeDSecureStatusUseCase.getPaymentStatus(eventTransactionOutput.id)
                .catch { handlePaymentFailure() }
                .collect {
                    // Each emitted status is checked: PAYED posts success with a copy of the
                    // transaction and no payment data, any other status posts failure, and so does
                    // an error in the flow.
                    if (it == PaymentStatus.PAYED) {
                        _paymentStatus.postValue(Response.success(EventTransactionModel(eventTransactionOutput.copy(), null)))
                    } else {
                        handlePaymentFailure()
                    }
                }
        }
    }

    /**
     * True when the quantities summed across all ticket types exceed zero.
     */
    val hasTickets: Boolean
        get() {
            val tickets = _tickets.value
            var quantity = 0
            tickets?.forEach { quantity += it.quantity.value ?: 0 }
            return quantity > 0
        }

    /**
     * Posts the new step index on success; any Throwable raised inside, from validation or
     * otherwise, is posted as VALIDATION_ERROR with the error attached.
     */
    fun navigate(options: EventTicketPurchaseNavigationOptions) {
        try {
            when (options) {
                EventTicketPurchaseNavigationOptions.NEXT -> {
                    val step = steps[currentStepIndex]
                    when (step) {
                        TicketPurchaseStep.SELECT_TICKETS -> {
                            if (!hasTickets) throw NoTicketsAddedThrowable()
                        }
                        TicketPurchaseStep.INFO -> {
                            if (!isTicketInfoValid) throw MissingTicketsInfo()
                        }
                        TicketPurchaseStep.PAYMENT -> {
                            // do nothing for the payment validation
                        }
                    }
                    // The step validated is the one being left, so the index only moves after its
                    // check passes.
                    ++currentStepIndex
                }
                // BACK moves one step down without any validation.
                EventTicketPurchaseNavigationOptions.BACK -> --currentStepIndex
                else -> {
                    // do nothing
                }
            }

            _navigation.postValue(
                EventTicketPurchaseArgs(
                    options,
                    currentStepIndex,
                ),
            )
        } catch (err: Throwable) {
            _navigation.postValue(
                EventTicketPurchaseArgs(
                    EventTicketPurchaseNavigationOptions.VALIDATION_ERROR,
                    err,
                ),
            )
        }
    }

    fun clearTickets(): Unit = _tickets.notifyObservers()

    /**
     * Only SUCCESS goes on to the payment-status check; every other authentication status fails
     * the payment immediately.
     */
    fun onThreeDSecureResult(authenticationStatus: PaymentThreeDSecureAuthenticationStatus) {
        when (authenticationStatus) {
            PaymentThreeDSecureAuthenticationStatus.SUCCESS -> onPaymentThreeDSecureFinishedSuccessfully()
            else -> handlePaymentFailure()
        }
    }

    fun buyTicket(
        paymentData: PaymentRequest?,
        captchaToken: String,
    ) {
        // Loading is posted before the request is built, so the UI reacts at once.
        _paymentStatus.postValue(Response.loading())

        // build the api request for ticket buying
        val eventTransactionTicketList =
            purchaseModels.value?.map {
                val entity = it.entity
                val id = entity.id

                val fields =
                    it.fields?.map {
                        // The map has a single entry, keyed by the field's own type, so at most
                        // one lookup below finds a value.
                        val fieldSet =
                            hashMapOf<EventTicketInfoFieldEnumChoiceModel, Any?>(
                                it.type to it.getValue(),
                            )

                        val type = it.type.id

                        // Example: an EMAIL field gives its text as value with image, upload and
                        // choiceId null; a CHOICES field gives the choice's value and id; IMAGE
                        // and UPLOAD fields fill only their own slot.
                        val value: String? =
                            (
                                fieldSet[EventTicketInfoFieldEnumChoiceModel.CPF]
                                    ?: fieldSet[EventTicketInfoFieldEnumChoiceModel.DATE]
                                    ?: fieldSet[EventTicketInfoFieldEnumChoiceModel.EMAIL]
                                    ?: fieldSet[EventTicketInfoFieldEnumChoiceModel.NAME]
                                    ?: fieldSet[EventTicketInfoFieldEnumChoiceModel.PHONE]
                                    ?: fieldSet[EventTicketInfoFieldEnumChoiceModel.OTHER]
                                    ?: fieldSet[EventTicketInfoFieldEnumChoiceModel.RG]
                                    ?: fieldSet[EventTicketInfoFieldEnumChoiceModel.TEXT]
                                    ?: (fieldSet[EventTicketInfoFieldEnumChoiceModel.CHOICES] as EventTicketInfoChoiceValue?)?.value
                            ) as String?

                        val image = fieldSet[EventTicketInfoFieldEnumChoiceModel.IMAGE] as String?

                        val upload = fieldSet[EventTicketInfoFieldEnumChoiceModel.UPLOAD] as String?

                        val choiceId = (fieldSet[EventTicketInfoFieldEnumChoiceModel.CHOICES] as EventTicketInfoChoiceValue?)?.id

                        EventTransactionField(type, value, image, upload, choiceId)
                    } ?: emptyList()

                // One transaction ticket per purchase model, that is, per single ticket.
                EventTransactionTicket(id, fields)
            }

        viewModelScope.launch {
            val eventId = eventDetail.value?.entity?.id?.toString().orEmpty()
            val ticketList = eventTransactionTicketList.orEmpty()
            // the captcha token travels with the payment data
            paymentData?.captchaToken = captchaToken
            val ticketAdquisitionResult = buyTicketUseCase.sendEvent(eventId, ticketList, paymentData)

            when (ticketAdquisitionResult) {
                is Result.Success -> {
                    // Posts the transaction together with paymentData, and
                    // onPaymentThreeDSecureFinishedSuccessfully later reads this value.
                    _paymentStatus.postValue(
                        Response.success(
                            EventTransactionModel(
                                ticketAdquisitionResult.data,
                                paymentData,
                            ),
                        ),
                    )

                    // Takes the currency name from the first purchase model's price.
                    val currency = purchaseModels.value?.firstOrNull()?.entity?.price?.currency?.name.orEmpty()

                    val mappedTickets =
                        purchaseModels.value
                            ?.map { it.entity }
                            .orEmpty()
                            .let { ticketMapper.mapTickets(it) }

                    // The coordinator is notified only after the success status has been posted.
                    ticketsCoordinator.onPurchaseSuccess(
                        currency,
                        mappedTickets,
                        paymentData?.paymentId.orEmpty(),
                    )
                }
                is Result.Error -> {
                    _paymentStatus.postValue(
                        Response.error(
                            PaymentErrorThrowable(ticketAdquisitionResult.message, ticketAdquisitionResult.code),
                        ),
                    )
                    // The error is posted to paymentStatus and also shown through priceCoordinator
                    // with its message.
                    priceCoordinator.showError(ticketAdquisitionResult.message.orEmpty())
                }
            }
        }
    }

    /**
     * Builds either two or three steps: SELECT_TICKETS, INFO only when the event has ticket
     * fields, and then PAYMENT.
     */
    fun initSteps() {
        steps.add(TicketPurchaseStep.SELECT_TICKETS)

        // if there's any custom field to ask to the user, add it to the list
        val hasFields = eventDetail.value?.ticketFields.isNullOrEmpty().not()
        if (hasFields) steps.add(TicketPurchaseStep.INFO)

        steps.add(TicketPurchaseStep.PAYMENT)
    }

    override fun isPaymentRequired(): Boolean {
        val priceInfo = eventDetail.value?.entity?.priceInfo
        val hasPrice = priceInfo != null
        val priceValue = totalPriceLive.value?.amount ?: BigDecimal(0)
        // Double.MIN_VALUE is the smallest positive double, so payment is required only for an
        // event with price info and a total above zero.
        return !(hasPrice == false || priceValue <= BigDecimal(Double.MIN_VALUE))
    }

    /**
     * A positive quantity is always valid; zero is valid when the total is free or not yet
     * computed, since null != false holds.
     */
    fun isSelectionValid(quantity: Int): Boolean {
        var selectionIsValid = false

        if (quantity > 0) {
            selectionIsValid = true
        } else {
            if (totalPriceLive.value?.isFree != false) {
                selectionIsValid = true
            }
        }

        return selectionIsValid
    }

    fun getSteps(): List<TicketPurchaseStep> = steps

    /** The buy button's state: a purchase with nothing to pay, or one with a payment method to pay with. */
    fun hasSelectedPaymentItem(paymentMethodCount: Int): Boolean = !isPaymentRequired() || paymentMethodCount > 0

    /**
     * Uses getTotalPrice with discounted prices, not the live total.
     */
    fun hasPaidTotal(): Boolean = !getTotalPrice().isFree

    /** The purchase's total, as the payment step shows it. */
    fun getTotalValue(): Money? = totalPriceLive.value

    /**
     * Computed directly from the current ticket values, so it does not depend on any observer of
     * totalPriceLive. Example: discounted unit price 10.0 with quantity 3 gives 30.0, in the first
     * type's discounted currency.
     */
    fun getTotalPrice(): Money =
        if (eventDetail.value == null) {
            Money(0, Money.defaultCurrency())
        } else {
            // As each type's totalPrice: its discounted unit price times its quantity.
            val total = tickets.value?.sumOf { it.discountedUnitPrice * (it.quantity.value ?: 0) } ?: 0.0
            val currency = tickets.value?.firstOrNull()?.entity?.discountedPrice?.currency ?: Money.defaultCurrency()

            Money(total, currency)
        }

    // region Unlock
    private val unlockDelayMillis = 3_000L

    /**
     * Moves from Idle to Processing, then to Error or Processed, as driven by unlockUser.
     */
    val unlock = MutableStateFlow<ProcessingState<*>>(ProcessingState.Idle())

    fun unlockUser(token: String) {
        viewModelScope.launch {
            // Processing is published before the request starts.
            unlock.value = ProcessingState.Processing()
            var returnResponseToUser = false
            unlockUserUseCase
                .getUserByToken(token)
                .onStart {
                    // This launch uses the enclosing viewModelScope coroutine and, after
                    // unlockDelayMillis, raises the flag that both handlers wait on.
                    launch {
                        delay(unlockDelayMillis)
                        returnResponseToUser = true
                    }
                }.catch {
                    // Polls every 100 ms, so a fast error still appears no sooner than about 3
                    // seconds after the start.
                    while (!returnResponseToUser) {
                        delay(100L)
                    }
                    unlock.value = ProcessingState.Error(it.toString())
                }.collect {
                    while (!returnResponseToUser) {
                        delay(100L)
                    }
                    // Each emitted user gives Processed with UnlockUserResult(false), whatever was
                    // emitted, after the same minimum wait.
                    unlock.value = ProcessingState.Processed(UnlockUserResult(false))
                }
        }
    }
    // endregion Unlock

    // region Upload
    fun uploadFile(path: String) {
        // Loading is posted first, and the coroutine then posts either success or error.
        uploadState.postValue(Response.loading())
        viewModelScope.launch {
            val eventId = eventDetail.value?.entity?.id?.toString().orEmpty()
            // The event id is read when the coroutine runs, so it is empty when no event is
            // loaded.
            when (val uploadResult = uploadEventTicketInfoFieldFileUseCase.sendFile(path, eventId)) {
                // the stored file's resource URI names it: the field's value
                is Result.Success<*> -> uploadState.postValue(Response.success((uploadResult.data as String).let { FileInfoModel(EventFile(it, it)) }))
                is Result.Error -> uploadState.postValue(Response.error(Throwable(uploadResult.message)))
            }
        }
    }
    // endregion Upload

    companion object {
        /**
         * The code that handlePaymentFailure attaches to every 3-D Secure failure.
         */
        private const val ERROR_PAYMENT_STATUS_CODE = 1000
    }
}
