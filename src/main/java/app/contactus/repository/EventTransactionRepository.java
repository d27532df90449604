package app.contactus.repository;

import kotlin.coroutines.Continuation;

import payment.CardData;

public interface EventTransactionRepository {
    /**
     * All three calls key on the same transactionId.
     */
    Object updateEventTransaction(long transactionId, CardData eventTransactionEntity, Continuation continuation);

    Object getEventTransaction(long transactionId, Continuation continuation);

    /**
     * Takes the status to query as an int code.
     */
    Object getEventTransactionStatus(long transactionId, int eventTransactionStatus, Continuation continuation);
}
