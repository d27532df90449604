/*
 * Passes limit and offset, both nullable, straight to the repository's category request and
 * returns its flow of category pages unchanged.
 */
package usecase

import app.contactus.repository.CheckinRepository
import br.com.velrerix.domain.model.download.DownloadCategory
import kotlinx.coroutines.flow.Flow
import paging.PagedList

/**
 * The download categories; a limit of 0 asks for all of them.
 */
class EventCheckoutUseCase(private val downloadRepository: CheckinRepository) {
    fun listCategories(limit: Int?, offset: Int?): Flow<PagedList<DownloadCategory>> =
        downloadRepository.getDownloadCategories(limit, offset)
}
