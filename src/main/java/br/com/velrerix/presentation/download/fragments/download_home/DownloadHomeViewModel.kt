/*
 * Loads download-folder content page by page through the use case and exposes it as LiveData.
 * fetchData sets up pagination on the first call, posting loading, or marks a refresh on later
 * calls. It then launches the use case on the dispatcher and hands each emission to
 * DownloadHomeFlowCollector, which writes meta, flags and state back into this object. Errors
 * become an error response.
 */
package br.com.velrerix.presentation.download.fragments.download_home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.binding.RetryClickListener
import br.com.velrerix.domain.model.download.DownloadFolderContent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import pagination.Pagination
import pagination.OffsetUtils
import app.ui.Response
import usecase.DownloadHomeFlowUseCase

class DownloadHomeViewModel(
    private val downloadHomeFlowUseCase: DownloadHomeFlowUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel(), RetryClickListener {
    /**
     * fetchData sets this on its first call, and the collector replaces it with each emitted
     * page's meta; fetchData checks isInitialized to tell a first load from a refresh.
     */
    internal lateinit var meta: Pagination
    internal val stateLiveData = MutableLiveData<Response<DownloadFolderContent>>()
    val state: LiveData<Response<DownloadFolderContent>> get() = stateLiveData
    private var folderId: Long? = null
    val hasDownloads: MutableLiveData<Boolean> = MutableLiveData()
    val hasMoreItems: MutableLiveData<Boolean> = MutableLiveData()
    val isRefreshing: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Defaults to -1, and hideMoreItems clears hasMoreItems only when this is 0.
     */
    var selectedDownloadId: Long = -1

    private val _downloadProgress = MutableLiveData<Boolean>(true)
    val downloadProgress: LiveData<Boolean> = _downloadProgress

    fun markHasDownloads() {
        hasDownloads.postValue(true)
    }

    fun fetchData(folderId: Int?) {
        if (!::meta.isInitialized) {
            stateLiveData.postValue(Response.loading())
            // Start from the first page
            meta = Pagination(
                0,
                "next",
                0,
                0
            )
        } else {
            isRefreshing.postValue(true)
        }

        // When the meta reports no next page, nothing is launched, but isRefreshing still ends
        // false.
        if (OffsetUtils.hasNext(meta)) {
            viewModelScope.launch(dispatcher) {
                this@DownloadHomeViewModel.folderId = folderId?.toLong()
                downloadHomeFlowUseCase.execute(
                    coursesPageSize,
                    OffsetUtils.nextOffset(meta).toInt(),
                    this@DownloadHomeViewModel.folderId,
                    null
                )
                    .catch { error -> stateLiveData.postValue(Response.error(error)) }
                    .collect(DownloadHomeFlowCollector(this@DownloadHomeViewModel))
            }
        }

        // This is posted as soon as launch returns, not when the flow finishes, so the refresh
        // indicator can clear before data arrives.
        isRefreshing.postValue(false)
    }

    override fun onRetryClick() {
        stateLiveData.postValue(Response.loading())
        // This reuses the folder id that the launched coroutine stored, so it stays null if no
        // fetch has started yet.
        fetchData(folderId?.toInt())
    }

    fun hideProgress() {
        _downloadProgress.postValue(false)
    }

    fun hideMoreItems() {
        if (selectedDownloadId == 0L) {
            hasMoreItems.postValue(false)
        }
    }

    fun markNoDownloads() {
        hasDownloads.postValue(false)
    }

    fun showProgress() {
        _downloadProgress.postValue(true)
    }

    fun showMoreItems() {
        hasMoreItems.postValue(true)
    }

    companion object {
        private const val coursesPageSize = 15
    }
}
