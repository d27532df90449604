/*
 * Declares what each payment method's form provides: a validity check, an enabled state, its
 * method, and a request built for an optional Money value.
 */
package app.payment.form

import br.com.velrerix.domain.model.currency.Money
import br.com.velrerix.domain.model.paymentnew.PaymentMethod
import checkout.PaymentRequest

/**
 * The form of one payment method: checks what the user entered and builds the request from it.
 */
interface PaymentForm {
    fun validate(): Boolean

    fun createRequest(newValue: Money?): PaymentRequest

    fun isEnabled(): Boolean

    fun getPaymentMethod(): PaymentMethod
}
