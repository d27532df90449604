/*
 * Entries are declared in step order, so their ordinals follow the flow from loading the options
 * to choosing the payment form.
 */
package br.com.velrerix.presentation.paymentnew.model

/**
 * The steps of a donation payment: choose the donation type, type the value, then choose how to
 * pay.
 */
enum class PaymentStep {
    LOAD_OPTIONS,
    DEFINE_VALUE,
    CHOOSE_PAYMENT_FORM,
}
