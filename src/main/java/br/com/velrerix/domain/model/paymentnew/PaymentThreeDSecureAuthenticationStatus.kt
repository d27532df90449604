/*
 * The three outcomes a card challenge can end with.
 */
package br.com.velrerix.domain.model.paymentnew

/**
 * How a 3-D Secure challenge of a card payment ended.
 */
enum class PaymentThreeDSecureAuthenticationStatus {
    SUCCESS,
    FAILURE,
    CANCELED,
}
