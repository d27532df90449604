/*
 * Forwards each Download from the count-download flow to DownloadLimitViewModel, posted as a
 * success response on its state LiveData.
 */
package br.com.velrerix.presentation.download.fragments.download_limit

import br.com.velrerix.domain.model.download.Download
import kotlinx.coroutines.flow.FlowCollector
import app.ui.Response

class DownloadLimitCollector(
    private val model: DownloadLimitViewModel
) : FlowCollector<Download> {
    override suspend fun emit(value: Download) {
        handleDownload(value)
    }

    private fun handleDownload(loadedDownload: Download) {
        model.stateLiveData.postValue(Response.success(loadedDownload))
    }
}
