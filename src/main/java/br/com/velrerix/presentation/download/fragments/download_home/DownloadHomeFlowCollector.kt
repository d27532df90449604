/*
 * Turns each emitted folder content into view-model state. It first stores the content's
 * pagination meta. If both folders and downloads are empty it posts an empty response; otherwise
 * it sets the has-downloads and more-items flags and then posts success with the content.
 */
package br.com.velrerix.presentation.download.fragments.download_home

import br.com.velrerix.domain.model.download.DownloadFolderContent
import kotlinx.coroutines.flow.FlowCollector
import app.ui.Response

class DownloadHomeFlowCollector(
    private val model: DownloadHomeViewModel
) : FlowCollector<DownloadFolderContent> {
    override suspend fun emit(value: DownloadFolderContent) {
        handleResult(value)
    }

    private fun handleResult(content: DownloadFolderContent) {
        model.meta = content.meta
        val items = content.folders
        val download = content.downloads

        if (items.isEmpty() && download.isEmpty()) {
            model.stateLiveData.postValue(Response.empty())
        } else {
            if (!content.downloads.isNullOrEmpty()) {
                model.markHasDownloads()
            } else {
                model.markNoDownloads()
            }

            // hideMoreItems posts false only when the view model's selectedDownloadId is 0, so an
            // empty folder list may leave hasMoreItems unchanged.
            if (items.isEmpty()) {
                model.hideMoreItems()
            } else {
                model.showMoreItems()
            }

            model.stateLiveData.postValue(Response.success(content))
        }
    }
}
