package event

/**
 * What a ticket purchase sends; without a paymentId the purchase is free.
 */
data class EventTransactionInput(
    val paymentId: String?,
)
