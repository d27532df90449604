package br.com.velrerix.data.repository

import app.contactus.repository.EventTransactionRepository
import app.mapping.EntityMapper
import app.mapping.NullableListMapper
import br.com.velrerix.models.CreditCard
import payment.CardData
import storage.CreditCardStorage

class CreditCardRepositoryImpl(
    private val creditCardMapper: EntityMapper<Any?, Any?>,
    private val creditCardDBMapper: NullableListMapper<Any?, Any?>,
) : EventTransactionRepository {
    override suspend fun saveCreditCard(
        userId: Long,
        data: CardData,
    ): Any {
        // The card is stored under the user id before reading back, so the returned list
        // already includes it.
        creditCardMapper.map(data).let { creditCard ->
            CreditCardStorage.saveCreditCard(userId, creditCard as CreditCard)
        }
        return getCreditCards(userId)
    }

    /**
     * The result is the full stored card list for this user, mapped from storage on every
     * call.
     */
    override suspend fun getCreditCards(userId: Long): Any =
        creditCardDBMapper.map(CreditCardStorage.getCreditCards(userId))

    override suspend fun removeCreditCard(
        userId: Long,
        cardId: Int,
    ): Any {
        // Removal happens first so the returned list reflects the storage state after the card is
        // gone.
        CreditCardStorage.removeCreditCard(userId, cardId)
        return getCreditCards(userId)
    }
}
