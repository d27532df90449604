/*
 * A one-method contract that a purchase implements for the payment step.
 */
package payment

/**
 * What the payment step asks of the purchase it serves: whether there is anything to pay.
 */
interface PaymentOptionsValidator {
    fun isPaymentRequired(): Boolean
}
