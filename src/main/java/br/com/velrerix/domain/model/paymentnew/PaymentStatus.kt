package br.com.velrerix.domain.model.paymentnew

/**
 * Where a payment stands.
 */
enum class PaymentStatus {
    PENDING,
    PAYED,
    UNKNOWN,
}
