package threedsecure

import app.contactus.repository.MembershipRepository
import br.com.velrerix.domain.model.paymentnew.PaymentStatus
import kotlinx.coroutines.flow.Flow

/**
 * Where a card payment stands once its 3-D Secure challenge is over: paid, or still pending.
 */
class PaymentThreeDSecureStatusUseCase(private val repository: MembershipRepository) {

    @Suppress("UNCHECKED_CAST")
    fun getPaymentStatus(transactionId: Int): Flow<PaymentStatus> =
        repository.getMembershipDetails(transactionId.toLong()) as Flow<PaymentStatus>
}
