/*
 * Both methods make the same repository request. listFromFolder maps each folder content to a
 * PagedList of its meta and downloads only, dropping the sub-folders. List screens can then page
 * these downloads with the same PagedList type that the other download use cases return.
 */
package usecase

import app.contactus.repository.CheckinRepository
import br.com.velrerix.domain.model.download.Download
import br.com.velrerix.domain.model.download.DownloadFolderContent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import paging.PagedList

/**
 * One page of a download folder (the home folder when folderId is null): its sub-folders and
 * its downloads.
 */
class DownloadHomeFlowUseCase(private val downloadRepository: CheckinRepository) {
    fun execute(limit: Int, offset: Int, folderId: Long?, categoriesFilter: List<Int>?): Flow<DownloadFolderContent> =
        downloadRepository.getDownloadFolderContent(limit, offset, folderId, categoriesFilter)

    /** The downloads of the same folder page, as a list page. */
    fun listFromFolder(limit: Int, offset: Int, folderId: Long?, categoriesFilter: List<Int>?): Flow<PagedList<Download>> =
        execute(limit, offset, folderId, categoriesFilter).map { PagedList(it.meta, it.downloads) }
}
