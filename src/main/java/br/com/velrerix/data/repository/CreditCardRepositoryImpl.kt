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
    override suspend fun updateEventTransaction(
        eventTransactionId: Long,
        data: CardData,
    ): Any {
        // The card is stored under the transaction id before reading back, so the returned list
        // already includes it.
        creditCardMapper.map(data).let { creditCard ->
            CreditCardStorage.saveCreditCard(eventTransactionId, creditCard as CreditCard)
        }
        return getEventTransaction(eventTransactionId)
    }

    /**
     * The result is the full stored card list for this transaction, mapped from storage on every
     * call.
     */
    override suspend fun getEventTransaction(eventTransactionId: Long): Any =
        creditCardDBMapper.map(CreditCardStorage.getCreditCards(eventTransactionId))

    override suspend fun getEventTransactionStatus(
        eventTransactionId: Long,
        transactionStatusId: Int,
    ): Any {
        // Removal happens first so the returned list reflects the storage state after the card is
        // gone.
        CreditCardStorage.removeCreditCard(eventTransactionId, transactionStatusId)
        return getEventTransaction(eventTransactionId)
    }
}
