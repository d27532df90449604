/*
 * Implements the download calls over DownloadService; every call goes through bodyOrThrow, so
 * callers get the body or an exception.
 */
package br.com.velrerix.data.data_sources.download

import br.com.velrerix.data.network.model.subscription.PostDownloadCountBody
import br.com.velrerix.data.network.service.DownloadService
import retrofit2.HttpException
import retrofit2.Response

/**
 * Non-2xx responses become HttpException. The home folder (no folder id) is asked for as "root".
 */
class DownloadRemoteDataSourceImpl(
    private val downloadService: DownloadService,
) : DownloadRemoteDataSource {
    override suspend fun getDownloadList(limit: Int, offset: Int, search: String?, categories: String?, path: String?) =
        downloadService.getDownloadList(limit, offset, search, categories, path).bodyOrThrow()

    override suspend fun getDownloadCategories(limit: Int?, offset: Int?) =
        downloadService.getDownloadCategories(limit, offset).bodyOrThrow()

    override suspend fun getDownload(downloadId: Int) = downloadService.getDownload(downloadId).bodyOrThrow()

    /**
     * Example: folderId 42 is sent as "42" and null as ROOT_FOLDER; the service takes the folder
     * ahead of limit and offset.
     */
    override suspend fun getDownloadFolderContent(limit: Int, offset: Int, folderId: Int?, categories: String?) =
        downloadService.getDownloadHome(folderId?.toString() ?: ROOT_FOLDER, limit, offset, categories).bodyOrThrow()

    override suspend fun getDownloadFolderList() = downloadService.getDownloadFolderList().bodyOrThrow()

    /**
     * The two plan arguments are packed into a PostDownloadCountBody rather than sent as separate
     * parameters.
     */
    override suspend fun postDownloadCount(downloadId: Int, verifyPlans: Boolean, planId: Int?) =
        downloadService.postDownloadCount(downloadId, PostDownloadCountBody(verifyPlans, planId)).bodyOrThrow()

    /**
     * A non-2xx answer throws HttpException; a 2xx answer with no body throws NullPointerException
     * through !!.
     */
    private fun <T> Response<T>.bodyOrThrow(): T {
        if (!isSuccessful) throw HttpException(this)
        return body()!!
    }

    private companion object {
        /**
         * The folder key the service receives when no folder id is given.
         */
        const val ROOT_FOLDER = "root"
    }
}
