package br.com.velrerix.domain.model.paymentnew

/**
 * A refused or failed payment: the server's message and its code.
 */
class PaymentErrorThrowable(message: String?, val code: Int?) : Throwable(message)
