/*
 * Maps the payment status strings from the API to PaymentStatus.
 */
package payment

import app.mapping.EntityMapper
import br.com.velrerix.domain.model.paymentnew.PaymentStatus

/**
 * A payment's status as the API names it: paid, waiting, or one the app doesn't know.
 */
class PaymentStatusMapper : EntityMapper<String?, PaymentStatus> {
    /**
     * Matching ignores case, so "Approved" gives PAYED and "Waiting" gives PENDING. Null, empty or
     * any other word gives UNKNOWN.
     */
    override fun map(input: String?) = when (input?.lowercase()) {
        "paid", "payed", "approved" -> PaymentStatus.PAYED
        "pending", "waiting" -> PaymentStatus.PENDING
        else -> PaymentStatus.UNKNOWN
    }
}
