/*
 * Provides two cold flows backed by the remote payment data source. One maps the pending-payment
 * response to a status entity, and the other reduces a transaction's status check to a two-valued
 * status. Each wraps its remote call in safeApiCall and runs upstream on the IO dispatcher.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.data.data_sources.pendingpayment.PaymentRemoteDataSource
import br.com.velrerix.data.network.util.safeApiCall
import br.com.velrerix.domain.model.paymentnew.PaymentStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.mapping.EntityMapper
import br.com.velrerix.data.network.model.payment.PendingPaymentResponse
import payment.PendingPaymentStatus
import app.contactus.repository.MembershipRepository

class PaymentRepositoryImpl(
    private val paymentRemoteDataSource: PaymentRemoteDataSource,
    private val pendingPaymentResponseToEntityMapper: EntityMapper<PendingPaymentResponse, PendingPaymentStatus>,
) : MembershipRepository {

    /**
     * Nothing runs until the flow is collected, and each collection repeats the remote call before
     * emitting the mapper's result for that response.
     */
    override fun getMembershipTypes() = flow {
        safeApiCall {
            val response = paymentRemoteDataSource.getPendingPaymentStatus()
            emit(pendingPaymentResponseToEntityMapper.map(response))
        }
    }.flowOn(Dispatchers.IO)

    override fun getMembershipDetails(transactionId: Long) = flow {
        safeApiCall {
            val response = paymentRemoteDataSource.getThreeDSecurePaymentStatus(transactionId)
            // Only the success flag is read: true becomes PAYED and false becomes PENDING, so an
            // unsuccessful response is emitted as PENDING rather than as an error.
            if (response.success) {
                emit(PaymentStatus.PAYED)
            } else {
                emit(PaymentStatus.PENDING)
            }
        }
    }.flowOn(Dispatchers.IO)
}
