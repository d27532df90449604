/*
 * Loads one preach series by id into a LiveData of Response states and prepares share requests for
 * it. Loading starts as soon as the view model is built and runs again on retry. seriesItem
 * derives a display wrapper from the loaded value, and share reads that same value for the image
 * URL.
 */
package br.com.velrerix.presentation.preach.pages.preach_series_detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.share.ShareSection
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.domain.model.preach.PreachSeries
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import ma.ViewPreachSeriesUseCase
import sharing.ShareContent
import pa.ShareUseCase
import app.binding.RetryClickListener
import app.ui.Response

class PreachSeriesDetailViewModel(
    val seriesId: Int,
    private val viewPreachSeriesUseCase: ViewPreachSeriesUseCase,
    private val shareUseCase: ShareUseCase
) : ViewModel(), RetryClickListener {

    private val mutableSeries = MutableLiveData<Response<Any>>()
    val series: LiveData<Response<Any>> = mutableSeries

    private val mutableShare = MutableLiveData<Response<Any?>>()
    val shareResult: LiveData<Response<Any?>> = mutableShare

    private val shareSection = ShareSection.PREACH_SERIES

    /**
     * Emits a PreachSeriesItem only for SUCCESS and treats the data as a PreachSeries; loading and
     * error states map to null.
     */
    val seriesItem = series.map {
        if (it.status == Status.SUCCESS) {
            PreachSeriesItem(it.data as PreachSeries)
        } else {
            null
        }
    }

    init {
        fetchData()
    }

    private fun fetchData() {
        viewModelScope.launch {
            // onStart posts loading before the first emission, catch turns a failed flow into an
            // error state, and each emitted value is posted as success.
            viewPreachSeriesUseCase(seriesId)
                .onStart { mutableSeries.postValue(Response.loading()) }
                .catch { mutableSeries.postValue(Response.error(it)) }
                .collect { mutableSeries.postValue(Response.success(it)) }
        }
    }

    override fun onRetryClick() {
        fetchData()
    }


    fun share() {
        // Loading is posted before the IO coroutine starts, so observers see it at once.
        mutableShare.postValue(Response.loading())

        viewModelScope.launch(Dispatchers.IO) {
            // The image URL is null if the series has not loaded successfully; an error result is
            // posted with a new empty-message Throwable in place of the use case's error.
            when (val response = shareUseCase(
                ShareContent(
                    seriesId,
                    null,
                    shareSection.value,
                    null,
                    (series.value?.data as? PreachSeries)?.imageUrl,
                )
            )) {
                is Result.Success -> mutableShare.postValue(Response.success(response.data))
                is Result.Error -> mutableShare.postValue(Response.error(Throwable("")))
            }
        }
    }

    fun dismiss() {
    }
}
