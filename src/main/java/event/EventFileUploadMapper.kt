/*
 * Builds the EventTransaction from the API's reply. The slip digits, Pix key and QR code, value,
 * currency, event, paid flag and 3-D Secure data are copied as they come. The method name is
 * decoded locally, and the status goes through the injected mapper.
 */
package event

import app.mapping.EntityMapper
import br.com.velrerix.data.network.model.event.EventTransactionRequestResponse
import br.com.velrerix.domain.model.paymentnew.PaymentMethod
import br.com.velrerix.domain.model.paymentnew.PaymentStatus
import payment.PaymentInfo

/**
 * The purchase the API made: its payment (method, and status through [status]) and the bank slip
 * or Pix code. The module puts it in the purchase-response slot of the event repository.
 */
class EventFileUploadMapper(
    private val status: EntityMapper<String?, PaymentStatus>,
) : EntityMapper<EventTransactionRequestResponse, EventTransaction> {
    override fun map(input: EventTransactionRequestResponse) = EventTransaction(
        input.id,
        PaymentInfo(method(input.method), status.map(input.status)),
        input.digits,
        input.digitsRaw,
        input.pixKey,
        input.pixQrCode,
        input.value,
        input.currency,
        input.event,
        null,
        paid = input.paid,
        threeDSecureData = input.threeDSecureData,
    )

    /**
     * Matching ignores case, so "PIX" and "pix" both give PIX, and "credit" and "credit_card" both
     * give CREDIT_CARD. A null or unlisted name gives UNKNOWN. "billet" and "boleto" map to
     * separate values.
     */
    private fun method(name: String?) = when (name?.lowercase()) {
        "credit", "credit_card" -> PaymentMethod.CREDIT_CARD
        "billet" -> PaymentMethod.BILLET
        "boleto" -> PaymentMethod.BOLETO
        "pix" -> PaymentMethod.PIX
        "free" -> PaymentMethod.FREE
        else -> PaymentMethod.UNKNOWN
    }
}
