/*
 * Coordinates payment method choice over three form handlers that share one errors LiveData.
 * Enabled methods come from the handlers in credit card, billet, pix order. The first enabled one
 * is selected on construction. The selected method then picks the handler used for validation and
 * for building the PaymentRequest.
 */
package payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.payment.form.BilletPaymentForm
import app.payment.form.CreditCardPaymentForm
import app.payment.form.PaymentForm
import app.payment.form.PixPaymentForm
import checkout.PaymentEntity
import checkout.PaymentRequest
import br.com.velrerix.domain.model.currency.Money
import br.com.velrerix.domain.model.paymentnew.PaymentMethod
import payment.CardData
import java.math.BigDecimal

class PaymentViewModel2(
    val entity: PaymentEntity,
    private val hideBilletBelowMinimum: Boolean
) {

    private val selectedMethodData = MutableLiveData<PaymentMethod?>()
    private val methodsData = MutableLiveData<Map<PaymentMethod, Boolean>?>()
    val methods: LiveData<Map<PaymentMethod, Boolean>?> = methodsData
    /**
     * All three forms receive this same instance, so each one writes its own method's entry into a
     * shared error map.
     */
    private val errorsData = MutableLiveData<Map<PaymentMethod, Int>>()
    val errors: LiveData<Map<PaymentMethod, Int>> = errorsData

    val billetHandler = BilletPaymentForm(
        entity = entity,
        errorsData
    )
    val creditCardHandler = CreditCardPaymentForm(
        entity = entity,
        errorsData
    )
    val pixHandler = PixPaymentForm(
        entity = entity,
        errorsData
    )

    /**
     * This order sets priority: selectFirstAvailableMethod picks credit card before billet, and
     * billet before pix.
     */
    private val handlers = listOf(creditCardHandler, billetHandler, pixHandler)

    /**
     * It must stay below the handler properties, because Kotlin initializes in declaration order
     * and handlers would otherwise still be null. It uses setValue, so construction must happen on
     * the main thread.
     */
    init {
        selectFirstAvailableMethod()
    }

    val selectedMethod: LiveData<PaymentMethod?>
        get() = selectedMethodData

    val enabledMethods: HashMap<PaymentMethod, Boolean>
        get() {

            // Methods whose handler reports disabled are dropped, so every value left in the map
            // is true.
            return HashMap(handlers.associate { it.getPaymentMethod() to it.isEnabled() }
                .filter { it.value })
        }

    val visibleMethods: MutableLiveData<Map<PaymentMethod, Boolean>>
        get() {

            // Each read builds a new LiveData from the current handler state, so it is a snapshot
            // taken at the moment of access and not a live stream.
            return MutableLiveData(enabledMethods
                .filterNot {
                    // Billet is left out for totals under 10 when hiding is enabled
                    it.key == PaymentMethod.BILLET && entity.total.amount < BigDecimal(10) && hideBilletBelowMinimum
                }
                .also {
                    // A single remaining method is selected right away
                    if (it.size == 1) selectMethod(it.keys.first())
                })
        }

    val selectedHandler: PaymentForm?
        get() {

            // No selection, or any other method, gives null, which makes isSelectedValid false and
            // resolvePayment return null.
            return when (selectedMethodData.value) {

                PaymentMethod.PIX -> pixHandler
                PaymentMethod.CREDIT_CARD -> creditCardHandler
                PaymentMethod.BILLET -> billetHandler
                else -> null
            }
        }

    val isSelectedValid: Boolean
        get() = selectedHandler?.validate() ?: false

    fun resolvePayment(money: Money?): PaymentRequest? {

        return selectedHandler?.createRequest(money)
    }

    fun setInstallments(installments: Int?) {

        creditCardHandler.selectCard(installments)
    }

    fun selectFirstAvailableMethod() {

        methodsData.value = enabledMethods
        // If no handler is enabled, the previous selection is left unchanged.
        handlers.firstOrNull { it.isEnabled() }?.also { selectMethod(it.getPaymentMethod()) }
    }

    fun selectMethod(method: PaymentMethod) {

        selectedMethodData.value = method
    }

    fun setCreditCards(
        creditCardList: List<CardData>,
        onRemoveCreditCard: (Int?) -> Unit,
        onSelectCreditCard: (Int?) -> Unit,
        selectFirst: Boolean
    ) {

        creditCardHandler.setCreditCards(
            creditCardList = creditCardList,
            onRemoveCreditCard = onRemoveCreditCard,
            onSelectCreditCard = onSelectCreditCard,
            selectFirst = selectFirst
        )
    }
}
