/*
 * Checks the subscription payment status and the 3-D Secure result of one transaction.
 */
package br.com.velrerix.data.network.service

import br.com.velrerix.data.network.model.payment.PendingPaymentResponse
import br.com.velrerix.data.network.model.payment.ThreeDSecureStatusResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface PaymentService {
    /**
     * appStatus is nullable and may be missing from the reply.
     */
    @GET("v1/pending_payment/status/")
    suspend fun getPendingPaymentStatus(): Response<PendingPaymentResponse>

    /**
     * The transaction id goes into the path; the reply carries only success.
     */
    @GET("v1/transaction/{id}/three_d_secure_status/")
    suspend fun getThreeDSecurePaymentStatus(@Path("id") transactionId: Long): Response<ThreeDSecureStatusResponse>
}
