package payment

import app.mapping.EntityMapper
import br.com.velrerix.domain.model.paymentnew.PaymentStatus

/**
 * A transaction's status as the API spells it ("paid" or "payed", "pending"); any other is UNKNOWN.
 */
class PaymentStatusMapper : EntityMapper<String?, PaymentStatus> {
    override fun map(input: String?) = when (input?.lowercase()) {
        "paid", "payed" -> PaymentStatus.PAYED
        "pending" -> PaymentStatus.PENDING
        else -> PaymentStatus.UNKNOWN
    }
}
