/*
 * Backs the live transmission detail screen: it exposes the channel, transmission, selected panel
 * and per-reaction counts as LiveData, and moves the reactions the user taps to a background
 * worker. Two coroutines started in init poll every 100 ms: one reloads counts through
 * getLiveReactionsUseCase, and the other hands pendingReactions to LiveDetailSendReactionWorker
 * via WorkManager. Both take sendMutex. The refresh releases it itself, but a send keeps it until
 * setReactionsFromData or unlockSending runs. While the mutex is held, addReaction writes to
 * bufferedReactions, which is folded back into the counts and into pendingReactions when the mutex
 * is released.
 */
package br.com.velrerix.presentation.live.detail

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkRequest
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.share.ShareSection
import br.com.velrerix.presentation.live.LiveChannelUI
import br.com.velrerix.presentation.live.home.LiveTransmissionUI
import com.google.gson.Gson
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import app.domain.live.LiveReaction
import app.domain.live.LiveReactionCount
import app.domain.live.LiveTransmission
import app.livedata.Event
import app.livedata.notifyObservers
import app.mapping.EntityMapper
import sharing.ShareContent
import pa.ShareUseCase
import app.ui.Response
import app.usecase.LoadByIdUseCase
import java.util.Date

class LiveDetailViewModel(
    liveChannelUI: LiveChannelUI?,
    application: Application,
    private val transmissionsMapper: EntityMapper<LiveTransmission, LiveTransmissionUI>,
    private val getLiveReactionsUseCase: LoadByIdUseCase,
    private val shareUseCase: ShareUseCase
) : AndroidViewModel(application) {

    private val liveChannelData = MutableLiveData(liveChannelUI)
    /**
     * Null when no channel was passed in, in which case reactions and loads use transmission id 0.
     */
    private val transmissionData = MutableLiveData(liveChannelUI?.transmission)
    private val screenData = MutableLiveData<Event<LiveScreen?>>(Event(LiveScreen.HOME))
    private val pendingData = MutableLiveData<Any?>()
    /**
     * Keyed by reaction name; values are changed in place, so notifyObservers is called after such
     * changes instead of setting a new map.
     */
    private val reactionCounts = MutableLiveData<HashMap<String, LiveReactionCount>>()

    /**
     * Both intervals are counted down in 100 ms polling steps, so 120_000 is 1200 polls and 20_000
     * is 200 polls.
     */
    private val updateIntervalMillis = 120_000L
    private val sendIntervalMillis = 20_000L

    /**
     * Mirrors screenData for data binding and starts at HOME.
     */
    private val screenField = ObservableField(screenData.value?.peekContent())

    private var sendCountdownMillis = sendIntervalMillis

    // Starts at zero so the first refresh runs right away
    private var updateCountdownMillis = 0L

    /**
     * Reactions waiting for the next send, filled only while sendMutex is free.
     */
    private val pendingReactions = mutableListOf<LiveReaction>()

    // Reactions added while a send or refresh holds the mutex
    private val bufferedReactions = mutableListOf<LiveReaction>()
    private val sendMutex = Mutex()

    /**
     * Holds the most recently enqueued request so observers can follow that work.
     */
    private val workRequestData = MutableLiveData<WorkRequest>()

    private val shareState = MutableLiveData<Response<ShareContent>>()
    private val shareStateLiveData: LiveData<Response<ShareContent>> = shareState

    private val shareSection = ShareSection.LIVE

    init {
        updateLiveReactionsOnRegularInterval()
        sendReactionsOnRegularInterval()
    }

    fun addReaction(name: String) {
        val reactionEntity = LiveReaction(
            reaction = name,
            date = Date(),
            transmissionId = transmissionData.value?.id ?: 0
        )

        // A send or refresh is in flight, so the reaction is held back and moved to
        // pendingReactions when the mutex is released.
        if (sendMutex.isLocked) {
            bufferedReactions.add(reactionEntity)
        } else {
            pendingReactions.add(reactionEntity)
        }

        // The local count is bumped at once so the UI does not wait for the server; when no map
        // has been set yet, nothing is recorded.
        val reactionCount = reactionCounts.value?.get(name)

        if (reactionCount != null) {
            reactionCount.count = reactionCount.count + 1
            reactionCounts.notifyObservers()
        } else {
            val newReactionCount = LiveReactionCount(name, 1)
            reactionCounts.value?.put(name, newReactionCount)
        }
    }

    fun changeScreen(screen: LiveScreen?) {
        val currentScreen = screenData.value?.peekContent()
        // Selecting the screen already shown toggles back, e.g. DONATION then DONATION again gives
        // HOME.
        val newScreen = if (currentScreen == screen) {
            LiveScreen.HOME
        } else {
            screen
        }
        screenData.postValue(Event(newScreen))
        screenField.set(newScreen)
    }

    /**
     * Releases a mutex left locked by a send; Mutex.unlock throws IllegalStateException if it is
     * not locked.
     */
    fun unlockSending() {
        sendMutex.unlock()
    }

    fun getLiveChannelData(): LiveData<LiveChannelUI?> {
        return liveChannelData
    }

    fun getTransmissionData(): LiveData<LiveTransmissionUI?> {
        return transmissionData
    }

    fun getReactionCounts(): MutableLiveData<HashMap<String, LiveReactionCount>> {
        return reactionCounts
    }

    fun getScreenData(): LiveData<Event<LiveScreen?>> {
        return screenData
    }

    fun getScreenField(): ObservableField<LiveScreen?> {
        return screenField
    }

    fun getWorkRequestData(): MutableLiveData<WorkRequest> {
        return workRequestData
    }

    fun getShareStateLiveData(): LiveData<Response<ShareContent>> {
        return shareStateLiveData
    }

    fun getPendingData(): LiveData<Any?> {
        return pendingData
    }

    fun selectScreen(liveScreen: LiveScreen) {
        changeScreen(liveScreen)
    }

    fun sendReactionsInstantly() {
        // Nothing queued means no work request is built.
        if (pendingReactions.isEmpty() && bufferedReactions.isEmpty()) return

        viewModelScope.launch {
            // Suspends until any running send or refresh releases the mutex, which stays locked
            // after this request until setReactionsFromData or unlockSending.
            sendMutex.lock()

            val reactions = mutableListOf<LiveReaction>()

            reactions.addAll(pendingReactions)
            // Buffered reactions are sent too, so none wait for the next release.
            reactions.addAll(bufferedReactions)

            val data = LiveDetailSendReactionWorker.createInputData(
                transmissionData.value?.id ?: 0,
                reactions
            )

            pendingReactions.clear()
            bufferedReactions.clear()

            val request = OneTimeWorkRequest.Builder(LiveDetailSendReactionWorker::class.java)
                .setInputData(data)
                .build()

            workRequestData.value = request
            WorkManager.getInstance(getApplication<Application>()).enqueue(workRequestData.value!!)

            // Sending restarts both countdowns, postponing the next refresh by a full interval.
            updateCountdownMillis = updateIntervalMillis
            sendCountdownMillis = sendIntervalMillis
        }
    }

    // Polls every 100 ms and hands pending reactions to the worker once the countdown runs out
    fun sendReactionsOnRegularInterval() {
        viewModelScope.launch {
            while (true) {
                // A held mutex pauses the countdown as well, so it only runs while a send is
                // possible.
                if (sendMutex.isLocked) {
                    delay(100)
                    continue
                }

                if (pendingReactions.isEmpty()) {
                    delay(100)
                    continue
                }

                // Example: with 20_000 left and reactions queued, the send happens after 200 ticks
                // of 100 ms.
                if (sendCountdownMillis > 0) {
                    delay(100)
                    sendCountdownMillis -= 100
                    continue
                }

                // Not unlocked in this loop; later passes wait at the isLocked check until the
                // mutex is released elsewhere.
                sendMutex.lock()

                val data = LiveDetailSendReactionWorker.createInputData(
                    transmissionData.value?.id ?: 0,
                    pendingReactions
                )

                pendingReactions.clear()

                val request = OneTimeWorkRequest.Builder(LiveDetailSendReactionWorker::class.java)
                    .setInputData(data)
                    .build()

                workRequestData.value = request
                WorkManager.getInstance(getApplication<Application>()).enqueue(workRequestData.value!!)

                updateCountdownMillis = updateIntervalMillis
                sendCountdownMillis = sendIntervalMillis
            }
        }
    }

    fun share() {
        // Posted before the launch so observers see loading before the IO work starts.
        shareState.postValue(Response.loading())

        viewModelScope.launch(Dispatchers.IO) {
            val shareContent = ShareContent(
                liveChannelData.value?.id?.toInt(),
                null,
                shareSection.value,
                null,
                liveChannelData.value?.transmission?.title
            )

            // Both branches use postValue because this block runs on Dispatchers.IO.
            when (val result = shareUseCase(shareContent)) {
                is Result.Success -> {
                    shareState.postValue(Response.success(result.data))
                }

                is Result.Error -> {
                    shareState.postValue(Response.error(Throwable("")))
                }
            }
        }
    }

    fun setReactionsFromData(data: Data) {
        val gson = Gson()

        // Each array element is a JSON LiveReactionCount; the !! below throws if the key is
        // absent.
        val transmissionData = data.getStringArray("br.com.velrerix.reactions_array_key")
        val newTransmission = data.getString("br.com.velrerix.reactions_new_transmission_key")

        // The transmission is replaced only when the data carries one.
        if (newTransmission != null) {
            val newTransmissionData = gson.fromJson(newTransmission, LiveTransmission::class.java)
            this.transmissionData.postValue(transmissionsMapper.map(newTransmissionData))
        }

        val newTransmissionDataList = transmissionData?.map {
            gson.fromJson(it, LiveReactionCount::class.java)
        }

        val newReactionCounts = newTransmissionDataList!!.map {
            it.name to it
        }.toMap()

        // Replaces the whole map, dropping local counts that are not in the data.
        reactionCounts.value = HashMap(newReactionCounts)

        // Must run before buffered reactions move to pendingReactions, since it counts them from
        // bufferedReactions.
        updateReactionCounts()

        pendingReactions.addAll(bufferedReactions)
        bufferedReactions.clear()
        // Throws if the mutex is not held, so this is only valid after a send locked it.
        sendMutex.unlock()
    }

    // Adds the reactions buffered during the send to the counts received back
    fun updateReactionCounts() {
        // Example: data gives like=5 and two "like" reactions were buffered, so like becomes 7;
        // buffered names missing from the keys are not counted.
        reactionCounts.value?.keys?.forEach { reaction ->
            val count = bufferedReactions.count {
                reaction == it.reaction
            }

            val oldReactionCount = reactionCounts.value?.get(reaction)
            if (oldReactionCount != null) oldReactionCount.count = oldReactionCount.count + count
        }

        reactionCounts.notifyObservers()
        // Restarts the send countdown so the moved reactions wait a full interval.
        sendCountdownMillis = sendIntervalMillis
    }

    // Polls every 100 ms and reloads the reaction counts once the countdown runs out
    fun updateLiveReactionsOnRegularInterval() {
        viewModelScope.launch {
            while (true) {
                if (sendMutex.isLocked) {
                    delay(100)
                    continue
                }

                // Starts at zero, so the first pass loads immediately; later passes wait 1200
                // ticks.
                if (updateCountdownMillis > 0) {
                    delay(100)
                    updateCountdownMillis -= 100
                    continue
                }

                // Held across the suspending load, so taps during it go to bufferedReactions.
                sendMutex.lock()

                val transmissionId = transmissionData.value?.id ?: 0L

                when (val result = getLiveReactionsUseCase.loadById(transmissionId)) {
                    is Result.Success -> {
                        // Server counts are applied only with nothing unsent, so local increments
                        // are not overwritten by older totals.
                        if (pendingReactions.isEmpty() && bufferedReactions.isEmpty()) {
                            reactionCounts.postValue(HashMap(result.data.reactions.map {
                                it.name to it
                            }.toMap()))
                        }

                        result.data.transmission?.let {
                            transmissionData.postValue(transmissionsMapper.map(it))
                        }
                    }

                    is Result.Error -> {}
                }

                updateCountdownMillis = updateIntervalMillis
                // Reactions held back during the load become eligible for the next send.
                pendingReactions.addAll(bufferedReactions)
                bufferedReactions.clear()
                sendMutex.unlock()
            }
        }
    }

    /**
     * HOME is the default and the screen changeScreen falls back to when the shown one is chosen
     * again.
     */
    enum class LiveScreen {
        HOME, DONATION, ACCEPT_JESUS, ASK_FOR_PRAYER
    }

    enum class ShareType {
        COPY, FACEBOOK, WHATS_APP, TELEGRAM
    }
}
