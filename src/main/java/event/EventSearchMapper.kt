package event

import app.mapping.EntityMapper
import app.mapping.NullableListMapper
import app.mapping.NullableMapper
import br.com.velrerix.data.network.model.event.EventTransactionResponse
import br.com.velrerix.domain.model.paymentnew.PaymentMethod
import payment.PaymentInfo
import payment.PaymentStatusMapper

/**
 * A ticket purchase of the API: how it is paid and where its payment stands, with the bank slip
 * or Pix code. The response names no tickets or fields yet, so their mappers have nothing to map.
 */
class EventSearchMapper(
    private val ticketListMapper: NullableListMapper<*, *>,
    private val fieldFileMapper: NullableMapper<*, *>,
    private val statusMapper: PaymentStatusMapper,
) : EntityMapper<Any?, Any?> {
    override fun map(input: Any?): Any? = (input as EventTransactionResponse).let {
        EventTransaction(
            id = it.id,
            payment = PaymentInfo(
                PaymentMethod.entries.firstOrNull { m -> m.name.equals(it.method, true) } ?: PaymentMethod.UNKNOWN,
                statusMapper.map(it.status),
            ),
            digits = it.digits,
            digitsRaw = it.digitsRaw,
            pixKey = it.pixKey,
            pixQrCode = it.pixQrCode,
            value = it.value,
            currency = it.currency,
            eventId = null,
            ticketIds = null,
        )
    }
}
