/*
 * Stores cards under one key per owner in Paper's default book; every change reads the whole list,
 * edits it and writes it back.
 */
package storage

import br.com.velrerix.models.CreditCard
import io.paperdb.Paper

/**
 * The saved cards, one list per owner id, kept in Paper.
 */
object CreditCardStorage {
    fun saveCreditCard(ownerId: Long, creditCard: CreditCard) {
        Paper.book().write(key(ownerId), getCreditCards(ownerId) + creditCard)
    }

    /**
     * An owner with nothing saved reads as an empty list.
     */
    fun getCreditCards(ownerId: Long): List<CreditCard> = Paper.book().read(key(ownerId), emptyList<CreditCard>())!!

    fun removeCreditCard(ownerId: Long, creditCardId: Int) {
        // Drops every card whose id matches; an unknown id writes the list back unchanged.
        Paper.book().write(key(ownerId), getCreditCards(ownerId).filterNot { it.id == creditCardId })
    }

    private fun key(ownerId: Long) = "credit_cards_$ownerId"
}
