/*
 * Forwards to countDownload and returns the repository's flow of the counted Download. planId
 * defaults to null, so callers can leave it out.
 */
package usecase

import app.contactus.repository.CheckinRepository
import br.com.velrerix.domain.model.download.Download
import kotlinx.coroutines.flow.Flow

/**
 * Counts one download. With verifyPlans the server first answers whether a plan has to unlock
 * the file; without it the download is counted against planId.
 */
class EventDetailUseCase(private val downloadRepository: CheckinRepository) {
    fun execute(downloadId: Int, verifyPlans: Boolean, planId: Int? = null): Flow<Download> =
        downloadRepository.countDownload(downloadId, verifyPlans, planId)
}
