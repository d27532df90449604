/*
 * Exposes one download's detail to the screen as three LiveData streams of Response states, one
 * each for loading the record, counting it and sharing it. Loading starts at construction and runs
 * again on retry. A successful load becomes a DownloadDetailModel, which also supplies the link
 * used when sharing. In each flow, the start, a failure and each emission map to loading, error
 * and success in turn.
 */
package br.com.velrerix.presentation.download.pages.download_detail

import usecase.EventDetailUseCase
import aa.EventListUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.download.Download
import br.com.velrerix.domain.model.share.ShareSection
import br.com.velrerix.presentation.model.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import sharing.ShareContent
import pa.ShareUseCase
import app.binding.RetryClickListener
import app.ui.Response

class DownloadDetailViewModel(
    val downloadId: Int,
    private val listener: DownloadDetailModelListener,
    private val viewDownloadFlowUseCase: EventListUseCase,
    private val countDownloadFlowUseCase: EventDetailUseCase,
    private val shareUseCase: ShareUseCase
) : ViewModel(), RetryClickListener {

    // fetch
    private val _fetchStatus = MutableLiveData<Response<Download?>>()
    val fetchStatusView: LiveData<Response<Download?>> = _fetchStatus

    // count
    private val _downloadStatus = MutableLiveData<Response<Download?>>()
    val downloadStatusView: LiveData<Response<Download?>> = _downloadStatus

    /**
     * Any non-success status (loading or error) yields null, so the model clears while a fetch
     * runs or after it fails. On success the data is cast to a non-null Download.
     */
    val downloadDetailView: LiveData<DownloadDetailModel?> = fetchStatusView.map {
        when (it.status) {
            Status.SUCCESS -> DownloadDetailModel(it.data as Download, listener)
            else -> null
        }
    }

    // share
    private val _shareStatus = MutableLiveData<Response<Any?>>()
    val shareStatusView: LiveData<Response<Any?>> = _shareStatus

    /**
     * Its value is sent as the section of every payload built in share().
     */
    private val shareSection = ShareSection.DOWNLOAD

    /**
     * Fetching begins as soon as the ViewModel is created, so the first load needs no call from
     * the screen.
     */
    init {
        fetchData()
    }

    override fun onRetryClick() = fetchData()

    /**
     * Results go to downloadStatusView, kept apart from fetchStatusView, so counting never
     * replaces the loaded detail. The collection stops when viewModelScope is cancelled.
     */
    fun countDownload() {
        viewModelScope.launch {
            countDownloadFlowUseCase.execute(downloadId, true)
                .onStart { _downloadStatus.value = Response.loading() }
                .catch { _downloadStatus.value = Response.error(it) }
                .collect { _downloadStatus.value = Response.success(it) }
        }
    }

    /**
     * Each call launches a new collection. onStart marks loading before the first emission, each
     * emitted record is published as success, and a thrown exception becomes error.
     */
    fun fetchData() {
        viewModelScope.launch {
            viewDownloadFlowUseCase(downloadId)
                .onStart { _fetchStatus.value = Response.loading() }
                .catch { _fetchStatus.value = Response.error(it) }
                .collect { _fetchStatus.value = Response.success(it) }
        }
    }

    fun share() {
        // Set with value on the caller's thread before the switch to the IO dispatcher, which
        // requires the caller to be on the main thread.
        _shareStatus.value = Response.loading()

        viewModelScope.launch(Dispatchers.IO) {
            // The link comes from the current detail model, so it is null unless a fetch has
            // succeeded. Image and title are left null.
            val sharePayload = ShareContent(
                objectId = downloadId,
                link = downloadDetailView.value?.shareLink(),
                section = shareSection.value,
                imageUrl = null,
                title = null
            )
            // On failure, the use case's error detail is dropped and an empty-message throwable is
            // reported instead. Posted, as this runs on the IO dispatcher.
            when (val status = shareUseCase(sharePayload)) {
                is Result.Success -> _shareStatus.postValue(Response.success(status.data))
                is Result.Error -> _shareStatus.postValue(Response.error(Throwable("")))
            }
        }
    }
}
