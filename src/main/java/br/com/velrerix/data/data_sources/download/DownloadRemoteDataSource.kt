/*
 * Declares the download calls: searched and filtered lists, categories, a single item, folder
 * contents, folders, and recording a download.
 */
package br.com.velrerix.data.data_sources.download

import br.com.velrerix.data.network.model.base.PagedListResponse
import br.com.velrerix.data.network.model.download.DownloadCategoryResponse
import br.com.velrerix.data.network.model.download.DownloadFolderContentResponse
import br.com.velrerix.data.network.model.download.DownloadFolderResponse
import br.com.velrerix.data.network.model.download.DownloadResponse

interface DownloadRemoteDataSource {
    suspend fun getDownloadList(limit: Int, offset: Int, search: String?, categories: String?, path: String?): PagedListResponse<DownloadResponse>

    /**
     * limit and offset are nullable here, unlike the other paged calls.
     */
    suspend fun getDownloadCategories(limit: Int?, offset: Int?): PagedListResponse<DownloadCategoryResponse>

    suspend fun getDownload(downloadId: Int): DownloadResponse

    /**
     * A null folderId means the top-level folder, which the implementation sends as root.
     */
    suspend fun getDownloadFolderContent(limit: Int, offset: Int, folderId: Int?, categories: String?): DownloadFolderContentResponse

    suspend fun getDownloadFolderList(): List<DownloadFolderResponse>

    /**
     * verifyPlans and planId travel together in the request body.
     */
    suspend fun postDownloadCount(downloadId: Int, verifyPlans: Boolean, planId: Int?): DownloadResponse
}
