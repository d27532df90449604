/*
 * Lets DownloadDetailModel pass its button click back to the screen that owns it.
 */
package br.com.velrerix.presentation.download.pages.download_detail

import br.com.velrerix.domain.model.download.Download

/** The download detail screen: it counts the download, or offers the plans of a limited one. */
interface DownloadDetailModelListener {
    fun onDownloadClick(download: Download)
}
