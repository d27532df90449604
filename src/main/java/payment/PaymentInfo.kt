package payment

import br.com.velrerix.domain.model.paymentnew.PaymentMethod
import br.com.velrerix.domain.model.paymentnew.PaymentStatus

/**
 * How a transaction is paid and where its payment stands.
 */
data class PaymentInfo(
    val method: PaymentMethod,
    val status: PaymentStatus,
)
