/*
 * Loads one preach by id when created and exposes it as a Response stream, plus a view state that
 * is present only on success. share sends a ShareContent built from the id and the loaded title,
 * then reports loading followed by success or error. updatePlayTime enqueues a background worker
 * carrying play progress. addToMyList publishes an action carrying the description as plain text,
 * and a retry click runs the load again.
 */
package br.com.velrerix.presentation.preach.pages.preach_detail

import android.app.Application
import android.text.Spannable
import androidx.core.text.HtmlCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkRequest
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.preach.Preach
import br.com.velrerix.domain.model.preach.PreachPlayMedia
import br.com.velrerix.domain.model.share.ShareSection
import br.com.velrerix.presentation.model.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.binding.RetryClickListener
import sharing.ShareContent
import pa.ShareUseCase
import app.ui.Response
import usecase.NotificationCategoryUseCase
import usecase.UpdatePreachPlayUseCase

class PreachDetailViewModel(
    val preachId: Int?,
    private val viewPreachUseCase: NotificationCategoryUseCase,
    private val updatePreachPlayUseCase: UpdatePreachPlayUseCase,
    private val shareUseCase: ShareUseCase,
    application: Application
) : AndroidViewModel(application), RetryClickListener {

    private val preachResultMutable = MutableLiveData<Response<Preach>>()

    val preachResult: LiveData<Response<Preach>> = preachResultMutable

    private val sendPlayWorkInfoMutable = MutableLiveData<WorkRequest>()

    /**
     * Recomputed on each preachResult change; loading and error map to null so observers can clear
     * the screen.
     */
    val preachState: LiveData<PreachViewState?> = preachResult.map {
        when (it.status) {
            Status.SUCCESS -> {
                PreachViewState(it.data as Preach)
            }
            else -> null
        }
    }

    private val shareResultMutable = MutableLiveData<Response<Any?>>()

    val shareResult: LiveData<Response<Any?>> = shareResultMutable

    private val shareSection = ShareSection.PREACH

    private val actionMutable = MutableLiveData(PreachDetailActionState(PreachDetailAction.IDLE, null))
    val action: LiveData<PreachDetailActionState> = actionMutable

    init {
        fetchData()
    }

    private fun fetchData() {
        // With a null preachId nothing is fetched and preachResult never receives a value.
        preachId?.let {
            viewModelScope.launch {
                // onStart posts loading before collection begins, catch converts an upstream
                // exception into an error response, and each emitted preach posts a success;
                // because postValue is used, only the last of several quick posts may reach
                // observers.
                this@PreachDetailViewModel.viewPreachUseCase.execute(preachId)
                    .onStart {
                        preachResultMutable.postValue(Response.loading())
                    }.catch {
                        preachResultMutable.postValue(Response.error(it))
                    }.collect {
                        preachResultMutable.postValue(Response.success(it))
                    }
            }
        }
    }

    fun share() {
        shareResultMutable.postValue(Response.loading())
        viewModelScope.launch(Dispatchers.IO) {
            val shareData = ShareContent(
                preachId,
                null,
                shareSection.value,
                null,
                (preachResult.value?.data as? Preach)?.title
            )

            // Any Result.Error is mapped to an error Response without its original details.
            when (val shareResult = shareUseCase(shareData)) {
                is Result.Success -> {
                    shareResultMutable.postValue(Response.success(shareResult.data))
                }
                is Result.Error -> {
                    shareResultMutable.postValue(Response.error(Throwable("")))
                }
            }
        }
    }

    fun updatePlayTime(totalTime: Int, currentTime: Int, media: PreachPlayMedia) {
        preachId?.let {
            viewModelScope.launch {
                // viewModelScope runs on the main dispatcher, which allows setting value directly;
                // each call builds and enqueues a new independent request.
                sendPlayWorkInfoMutable.value = OneTimeWorkRequestBuilder<PreachSendPlayWorker>().setInputData(
                        PreachSendPlayWorker.createData(preachId, totalTime, currentTime, media.name)
                    ).build()

                WorkManager.getInstance(getApplication()).enqueue(sendPlayWorkInfoMutable.value!!)
            }
        }
    }

    /**
     * Evaluated on every read; newlines become <br /> because HTML parsing would otherwise
     * collapse them, so "a\nb" comes back as "a" and "b" on separate lines, and toString drops the
     * spans to leave plain text. It is null when no preach has loaded or the description is null.
     */
    val preachDescription: String? get() {
        val preach = preachState.value
        return preach?.description?.let { html ->
            (HtmlCompat.fromHtml(html.replace("\n", "<br />"), HtmlCompat.FROM_HTML_MODE_LEGACY) as Spannable).toString()
        }
    }

    override fun onRetryClick() {
        fetchData()
    }

    fun addToMyList() {
        // Carries whatever description is available at call time, which can be null before loading
        // finishes.
        actionMutable.postValue(PreachDetailActionState(PreachDetailAction.ADD_TO_MY_LIST, preachDescription))
    }
}
