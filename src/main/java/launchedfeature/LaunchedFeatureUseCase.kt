/*
 * Asks the repository for the terms of use still pending, passes the force flag straight through,
 * and hands back its flow typed as a list of TermsOfUse.
 */
package launchedfeature

import app.contactus.repository.NotificationRepository
import br.com.velrerix.domain.model.termsofuse.TermsOfUse
import kotlinx.coroutines.flow.Flow

/**
 * The terms of use still to accept; [forceRequest] asks even when the daily check is not due.
 */
class LaunchedFeatureUseCase(private val repository: NotificationRepository) {

    @Suppress("UNCHECKED_CAST")
    fun execute(forceRequest: Boolean): Flow<List<TermsOfUse>> =
        repository.getTermsOfUse(forceRequest) as Flow<List<TermsOfUse>>
}
