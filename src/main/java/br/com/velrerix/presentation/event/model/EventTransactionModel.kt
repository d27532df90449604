package br.com.velrerix.presentation.event.model

import checkout.PaymentRequest
import event.EventTransaction

/**
 * A ticket purchase just made, with the payment it was made with.
 */
class EventTransactionModel(val entity: EventTransaction, val payment: PaymentRequest?)

/** A card payment the bank wants confirmed by the buyer (3-D Secure) before it is taken. */
fun EventTransactionModel.requiresThreeDSecure() = entity.threeDSecureData != null
