/*
 * Wraps the submission repository's share call as an invokable use case.
 */
package pa

import app.contactus.repository.SubmissionRepository
import sharing.ShareContent

/**
 * Asks the backend for the link of what the user shares.
 */
class ShareUseCase(private val repository: SubmissionRepository) {
    /**
     * Suspends until the repository returns, and any error it throws reaches the caller.
     */
    suspend operator fun invoke(content: ShareContent) = repository.share(content)
}
