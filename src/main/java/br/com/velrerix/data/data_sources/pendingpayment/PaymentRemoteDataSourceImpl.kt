/*
 * Unwraps PaymentService responses in the same way for both calls. A non-2xx status throws
 * HttpException, and otherwise the body is returned.
 */
package br.com.velrerix.data.data_sources.pendingpayment

import br.com.velrerix.data.network.service.PaymentService
import retrofit2.HttpException

/**
 * A non-2xx status becomes HttpException.
 */
class PaymentRemoteDataSourceImpl(private val service: PaymentService) : PaymentRemoteDataSource {
    override suspend fun getPendingPaymentStatus() = service.getPendingPaymentStatus().let {
        if (!it.isSuccessful) throw HttpException(it)
        // A 2xx with an empty body throws NullPointerException rather than HttpException.
        it.body()!!
    }

    /**
     * The transaction id is passed through untouched and selects whose 3-D Secure status is read.
     */
    override suspend fun getThreeDSecurePaymentStatus(transactionId: Long) =
        service.getThreeDSecurePaymentStatus(transactionId).let {
            if (!it.isSuccessful) throw HttpException(it)
            it.body()!!
        }
}
