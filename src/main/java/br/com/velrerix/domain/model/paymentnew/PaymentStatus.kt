/*
 * Paid, pending or unknown state of one transaction.
 */
package br.com.velrerix.domain.model.paymentnew

/**
 * Whether a transaction has been paid.
 */
enum class PaymentStatus {
    PAYED,
    PENDING,
    UNKNOWN,
}
