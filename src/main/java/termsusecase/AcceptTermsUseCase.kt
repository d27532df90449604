/*
 * Forwards the accepted term ids to the notification repository and casts its flow to the
 * accept-terms response; the cast is unchecked, so a mismatch shows only when an item is read.
 */
package termsusecase

import app.contactus.repository.NotificationRepository
import br.com.velrerix.data.network.model.termsofuse.AcceptTermsOfUseResponse
import kotlinx.coroutines.flow.Flow

/**
 * Records that the user accepted the given terms.
 */
class AcceptTermsUseCase(private val repository: NotificationRepository) {

    @Suppress("UNCHECKED_CAST")
    operator fun invoke(termIds: List<Long>): Flow<AcceptTermsOfUseResponse> =
        repository.acceptTermsOfUse(termIds) as Flow<AcceptTermsOfUseResponse>
}
