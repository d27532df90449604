package payment

import br.com.velrerix.presentation.pendingpayment.enum_.PendingPaymentAppStatusEnum

/**
 * The church's subscription status, which decides whether the app warns or signs out.
 */
data class PendingPaymentStatus(
    val appStatus: PendingPaymentAppStatusEnum
)
