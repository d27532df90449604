/*
 * Holds every ticket of the purchase and checks one ticket against the others of its ticket type.
 */
package br.com.velrerix.presentation.event.model

import br.com.velrerix.domain.model.event.TicketTypeLimitedPurchaseMode

/**
 * The per-CPF limit of a purchase: a ticket passes while no more tickets of its type carry its CPF
 * than the type allows.
 */
class FieldLimitModel(private val purchases: List<EventTicketPurchaseModel>) {
    fun validate(purchase: EventTicketPurchaseModel): Boolean {
        if (purchase.entity.limitedPurchaseMode != TicketTypeLimitedPurchaseMode.PER_CPF) return true
        // Only digits are compared, so a masked CPF and a bare one match; a ticket with no CPF
        // digits passes.
        val cpf = purchase.getFieldValue(EventTicketInfoFieldEnumChoiceModel.CPF).filter { it.isDigit() }
        if (cpf.isEmpty()) return true
        val sameCpf = purchases.count {
            it.entity.id == purchase.entity.id &&
                it.getFieldValue(EventTicketInfoFieldEnumChoiceModel.CPF).filter { c -> c.isDigit() } == cpf
        }
        // The checked ticket counts itself when it is in the list: with a limit of 2, three
        // tickets with the same CPF count 3 and fail.
        return sameCpf <= (purchase.entity.limitPerUser ?: purchase.entity.purchaseLimit)
    }
}
