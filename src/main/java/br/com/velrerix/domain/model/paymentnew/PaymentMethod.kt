/*
 * Seven ways to pay, including FREE and UNKNOWN.
 */
package br.com.velrerix.domain.model.paymentnew

/**
 * How a purchase or donation is paid. BILLET and BOLETO are both the Brazilian bank slip, as the
 * callers name it either way.
 */
enum class PaymentMethod {
    CREDIT_CARD,
    BILLET,
    BOLETO,
    PIX,
    EXTERNAL,
    FREE,
    UNKNOWN,
}
