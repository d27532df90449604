/*
 * Declares the payment status calls: the pending-payment status and the 3-D Secure status of one
 * transaction.
 */
package br.com.velrerix.data.data_sources.pendingpayment

import br.com.velrerix.data.network.model.payment.PendingPaymentResponse
import br.com.velrerix.data.network.model.payment.ThreeDSecureStatusResponse

interface PaymentRemoteDataSource {
    suspend fun getPendingPaymentStatus(): PendingPaymentResponse

    suspend fun getThreeDSecurePaymentStatus(transactionId: Long): ThreeDSecureStatusResponse
}
