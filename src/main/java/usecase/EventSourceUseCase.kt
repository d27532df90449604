/*
 * Every filter is optional. search, categoriesFilter and folderPath are nullable and passed as
 * they are, with limit and offset, and the paged flow comes back unchanged.
 */
package usecase

import app.contactus.repository.CheckinRepository
import br.com.velrerix.domain.model.download.Download
import kotlinx.coroutines.flow.Flow
import paging.PagedList

/**
 * One page of downloads, filtered by search text, category ids and folder path.
 */
class EventSourceUseCase(private val downloadRepository: CheckinRepository) {
    fun listDownloads(limit: Int, offset: Int, search: String?, categoriesFilter: List<Int>?, folderPath: String?): Flow<PagedList<Download>> =
        downloadRepository.getDownloadList(limit, offset, search, categoriesFilter, folderPath)
}
