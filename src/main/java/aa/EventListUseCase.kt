/*
 * Passes the download id straight to the repository and returns its flow unchanged; nothing is
 * mapped, cached or checked here.
 */
package aa

import app.contactus.repository.CheckinRepository
import br.com.velrerix.domain.model.download.Download
import kotlinx.coroutines.flow.Flow

/** One download with its plans (GET v2/velrerix_download/{id}/). */
class EventListUseCase(private val downloadRepository: CheckinRepository) {
    operator fun invoke(downloadId: Int): Flow<Download> = downloadRepository.getDownload(downloadId)
}
