/*
 * Each call forwards to EventTransactionRepository with the user id and casts the result to a list
 * of CardData. A null user id is sent as 0.
 */
package i8

import app.contactus.repository.EventTransactionRepository
import payment.CardData

/**
 * The member's saved cards: list, add and remove, each answering the list as it stands after.
 */
class CreditCardFacade(private val repository: EventTransactionRepository) {

    @Suppress("UNCHECKED_CAST")
    suspend fun fetchCards(userId: Long?): List<CardData> = repository.getCreditCards(userId ?: 0L) as List<CardData>

    /**
     * The cast checks only that the result is a List; each element's type is checked when it is
     * read.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun addCard(userId: Long?, card: CardData): List<CardData> =
        repository.saveCreditCard(userId ?: 0L, card) as List<CardData>

    @Suppress("UNCHECKED_CAST")
    suspend fun removeCard(userId: Long?, cardId: Int): List<CardData> =
        repository.removeCreditCard(userId ?: 0L, cardId) as List<CardData>
}
