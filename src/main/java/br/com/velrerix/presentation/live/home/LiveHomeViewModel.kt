/*
 * Holds the live home screen state and exposes it as LiveData. Construction starts loadHome, which
 * fills channels, the first transmissions page, the empty flag and the overall home state; refresh
 * repeats it. loadNextTransmissions pages on from the cursor in transmissionsPage, while
 * hasNextPage and isLoading report on that cursor and on the transmissions state. Errors from both
 * loads go through resolveErrorMessage.
 */
package br.com.velrerix.presentation.live.home

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.domain.live.HomeData
import app.domain.live.LiveChannel
import app.domain.live.LiveTransmission
import br.com.velrerix.R.string as StringIds
import br.com.velrerix.common.model.Result
import br.com.velrerix.presentation.base.extensions.getFormattedString
import br.com.velrerix.presentation.live.LiveChannelUI
import app.usecase.LiveHomeUseCase
import app.usecase.SendReactionUseCase
import kotlinx.coroutines.launch
import pagination.OffsetUtils
import paging.PagedList
import pagination.Pagination
import app.mapping.ListMapper
import app.livedata.Event
import app.ui.ProcessingState

class LiveHomeViewModel(
    private val getLiveHomeUseCase: LiveHomeUseCase,
    private val getLiveTransmissions: SendReactionUseCase,
    private val channelsMapper: ListMapper<LiveChannel, LiveChannelUI>,
    private val transmissionsMapper: ListMapper<LiveTransmission, LiveTransmissionUI>,
    application: Application
) : AndroidViewModel(application) {

    private val _homeState = MutableLiveData<Event<ProcessingState<*>>>()
    val homeState: LiveData<Event<ProcessingState<*>>>
        get() = _homeState

    private val _channelsState = MutableLiveData<List<LiveChannelUI>?>()
    val channelsState: LiveData<List<LiveChannelUI>?>
        get() = _channelsState

    private val _transmissionsState = MutableLiveData<ProcessingState<List<LiveTransmissionUI>?>>()
    val transmissionsState: LiveData<ProcessingState<List<LiveTransmissionUI>?>>
        get() = _transmissionsState

    private val _openChannel = MutableLiveData<Event<LiveChannelUI>>()
    val openChannel: LiveData<Event<LiveChannelUI>>
        get() = _openChannel

    private val _emptyState = MutableLiveData<Event<Boolean>>()
    val emptyState: LiveData<Event<Boolean>>
        get() = _emptyState

    /**
     * Cursor of the last transmissions page received; it stays null until a load succeeds, which
     * keeps hasNextPage false.
     */
    private var transmissionsPage: Pagination? = null

    init {
        loadHome()
    }

    private fun loadHome() {
        viewModelScope.launch {
            // Processing is posted before the use case is awaited so the screen can show loading;
            // the result then replaces it with Processed or Error.
            _homeState.value = Event(ProcessingState.Processing())

            when (val result = getLiveHomeUseCase.load()) {
                is Result.Success -> handleHomeData(result.data)
                is Result.Error -> postHomeError(result.type, result.message)
            }
        }
    }

    private fun postHomeError(type: Result.Error.Type, message: String?) {
        _homeState.value =  Event(ProcessingState.Error(resolveErrorMessage(type, message)))
    }

    private fun handleHomeData(data: HomeData) {
        val channels = channelsMapper.map(data.channels)
        _channelsState.value = channels

        val transmissions = transmissionsMapper.map(data.transmissions.items)
        _transmissionsState.value = ProcessingState.Processed(transmissions)

        // The flag is raised only when both lists are null or empty, and it is never set back to
        // false here, so a later refresh with data posts nothing on this stream.
        if (channels.isNullOrEmpty() && transmissions.isNullOrEmpty()) {
            _emptyState.value =  Event(true)
        }

        transmissionsPage = data.transmissions.pagination

        _homeState.value = Event(ProcessingState.Processed(true))
    }

    fun loadNextTransmissions() {
        // Nothing here checks hasNextPage or isLoading; the request passes transmissionsPage as it
        // stands, which may be null.
        viewModelScope.launch {
            _transmissionsState.value = ProcessingState.Processing()

            when (val result = getLiveTransmissions.send(transmissionsPage)) {
                is Result.Success -> handleTransmissionsPage(result)
                is Result.Error -> postTransmissionsError(result.type, result.message)
            }
        }
    }

    private fun postTransmissionsError(type: Result.Error.Type, message: String?) {
        _transmissionsState.value =  ProcessingState.Error(resolveErrorMessage(type, message))
    }

    private fun handleTransmissionsPage(result: Result.Success<PagedList<LiveTransmission>>) {
        // The cursor advances only on success, so a failed page can be requested again with the
        // same cursor.
        transmissionsPage = result.data.pagination

        _transmissionsState.value = ProcessingState.Processed(transmissionsMapper.map(result.data.items))
    }

    /**
     * Channels that are not live are ignored, so tapping them opens nothing.
     */
    fun onChannelSelected(channel: LiveChannelUI) {
        if (channel.isLive) {
            _openChannel.value = Event(channel)
        }
    }

    fun refresh() {
        loadHome()
    }

    private fun resolveErrorMessage(type: Result.Error.Type, message: String?): String {
        // A server message wins when it has text. Otherwise NETWORK gets the internet message and
        // every other type gets the generic one; for example, a blank message with type NETWORK
        // yields live_home_msg_internet_error.
        return if (message.isNullOrBlank()) {
            if (type == Result.Error.Type.NETWORK) {
                getFormattedString(StringIds.live_home_msg_internet_error)
            } else {
                getFormattedString(StringIds.live_home_msg_error)
            }
        } else {
            message
        }
    }

    val hasNextPage: Boolean
        get() = transmissionsPage?.let { OffsetUtils.hasNext(it) } ?: false

    /**
     * True only while a next-page request is pending. The home load never sets transmissions to
     * Processing, and before any value is posted the state is null, giving false.
     */
    val isLoading: Boolean
        get() = _transmissionsState.value is ProcessingState.Processing
}
