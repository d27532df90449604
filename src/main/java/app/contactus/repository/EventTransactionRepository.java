package app.contactus.repository;

import kotlin.coroutines.Continuation;

import payment.CardData;

public interface EventTransactionRepository {
    /**
     * All three calls key on the same userId.
     */
    Object saveCreditCard(long userId, CardData card, Continuation continuation);

    Object getCreditCards(long userId, Continuation continuation);

    /**
     * Takes the id of the card to remove as an int.
     */
    Object removeCreditCard(long userId, int cardId, Continuation continuation);
}
