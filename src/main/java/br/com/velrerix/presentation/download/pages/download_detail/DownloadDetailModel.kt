/*
 * Wraps one Download for data binding: plain getters over its fields, a button label fixed once
 * from exclusiveContent, and download() passing the click to the listener.
 */
package br.com.velrerix.presentation.download.pages.download_detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.velrerix.R.string as StringIds
import br.com.velrerix.domain.model.download.Download

/** What the detail layout binds of one download; its button downloads, or unlocks exclusive content. */
class DownloadDetailModel(val download: Download, private val listener: DownloadDetailModelListener) {
    val title: String? get() = download.title

    val description: String? get() = download.description

    /**
     * Null when totalActions is null, otherwise its digits, e.g. 12 gives "12".
     */
    val ratingText: String? get() = download.totalActions?.toString()

    /**
     * Chosen once when the model is built, and nothing here posts a new value later.
     */
    val buttonTextRes: LiveData<Int> = MutableLiveData(
        if (download.exclusiveContent) StringIds.download_detail_unlock else StringIds.download_detail_download
    )

    fun download() = listener.onDownloadClick(download)

    fun shareLink(): String? = download.file
}
