/*
 * Validates every ticket purchase against field limits built from the whole list.
 */
package eventvalidator

import br.com.velrerix.presentation.event.model.EventTicketPurchaseModel
import br.com.velrerix.presentation.event.model.FieldLimitModel

/**
 * Checks the answers of every ticket of a purchase; each ticket shows its own errors.
 */
class EventTicketsValidator {
    /**
     * map runs before all, so every purchase validates and shows its errors; calling all directly
     * would stop at the first failure.
     */
    fun isValid(purchases: List<EventTicketPurchaseModel>): Boolean {
        val limits = FieldLimitModel(purchases)
        return purchases.map { it.validateFieldLimits(limits) }.all { it }
    }
}
