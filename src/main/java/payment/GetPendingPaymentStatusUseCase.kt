/*
 * Exposes the subscription status as a Flow from the membership repository.
 */
package payment

import app.contactus.repository.MembershipRepository
import kotlinx.coroutines.flow.Flow

/**
 * The church's subscription status, asked of the backend on each call.
 */
class GetPendingPaymentStatusUseCase(private val repository: MembershipRepository) {

    /**
     * The cast is unchecked: the element types are not verified here, only where the collected
     * values are used.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(): Flow<PendingPaymentStatus> = repository.getMembershipTypes() as Flow<PendingPaymentStatus>
}
