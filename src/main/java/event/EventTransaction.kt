/*
 * Holds one ticket purchase as java.io.Serializable, so it can be written as an object stream,
 * which in Java needs every property's type to be serializable too. The getters below give the
 * payment codes other names.
 */
package event

import br.com.velrerix.domain.model.currency.Money
import eventdata.EventDetails
import eventdata.EventTicket
import eventdata.EventTransactionStatus
import payment.PaymentInfo

/**
 * A ticket purchase: its payment and, for bank slip or Pix, the code the buyer pays with; its event,
 * its tickets and where it stands.
 */
data class EventTransaction(
    val id: Int,
    val payment: PaymentInfo,
    val digits: String?,
    val digitsRaw: String?,
    val pixKey: String?,
    val pixQrCode: String?,
    val value: Double?,
    val currency: String?,
    val eventId: Int?,
    val ticketIds: List<Int>?,
    val status: EventTransactionStatus = EventTransactionStatus.UNKNOWN,
    val paid: Boolean? = null,
    val details: EventDetails? = null,
    val tickets: List<EventTicket>? = null,
    val price: Money? = null,
    val threeDSecureData: String? = null,
) : java.io.Serializable {
    /**
     * The bank slip digits as formatted and raw both come from the same digits fields.
     */
    val billetDigits: String? get() = digits
    val billetDigitsRaw: String? get() = digitsRaw
    /**
     * pixDigits is the Pix key, not pixQrCode.
     */
    val pixDigits: String? get() = pixKey
}
