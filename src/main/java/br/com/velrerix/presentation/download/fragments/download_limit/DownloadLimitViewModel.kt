/*
 * Holds a download and a chosen subscription plan, and runs the count-download use case for them.
 * setDownload must be called first, because countDownload and selectPlan read the lateinit
 * download. Results go through DownloadLimitCollector into stateLiveData, with loading posted when
 * the flow starts and errors caught as error responses.
 */
package br.com.velrerix.presentation.download.fragments.download_limit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.velrerix.domain.model.download.Download
import br.com.velrerix.domain.model.subscription.SubscriptionPlan
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.ui.Response
import usecase.EventDetailUseCase

class DownloadLimitViewModel(
    private val countDownloadFlowUseCase: EventDetailUseCase
) : ViewModel() {

    internal val stateLiveData = MutableLiveData<Response<Download>>()
    val stateLive: LiveData<Response<Download>> = stateLiveData
    private val _hasMultiplePlans = MutableLiveData<Boolean>()
    val hasMultiplePlans: LiveData<Boolean> get() = _hasMultiplePlans
    private val _selectedPlan = MutableLiveData<SubscriptionPlan>()
    val selectedPlan: LiveData<SubscriptionPlan> get() = _selectedPlan
    private var selectedPlanId = 0
    private lateinit var download: Download

    fun countDownload() {
        viewModelScope.launch {
            // selectedPlanId stays 0 unless selectPlan was called.
            countDownloadFlowUseCase.execute(download.id!!, false, selectedPlanId)
                .onStart { stateLiveData.postValue(Response.loading()) }
                .catch { error -> stateLiveData.postValue(Response.error(error)) }
                .collect(DownloadLimitCollector(this@DownloadLimitViewModel))
        }
    }

    fun setDownload(download: Download) {
        stateLiveData.value = Response.empty()
        this.download = download
        // This method uses value rather than postValue, so it must run on the main thread; the
        // flag is true only for two or more plans.
        _hasMultiplePlans.value = download.subscriptionsList!!.size > 1
    }

    fun selectPlan(planId: Int) {
        selectedPlanId = planId
        // first throws NoSuchElementException when no plan id matches planId.
        _selectedPlan.postValue(download.subscriptionsList!!.first { it.id?.toInt() == planId })
    }
}
