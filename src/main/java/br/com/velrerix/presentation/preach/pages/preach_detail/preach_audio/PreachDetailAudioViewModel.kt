/*
 * Holds the audio state for one preach's detail screen. The button methods post
 * PreachDetailAudioCommand values to actions for an observer to carry out. The player reports back
 * through playerStatus, from which isActive, isPlaying and isLoading are derived. When the preach
 * has no direct audioUrl, loadSoundCloudAccessToken must run and reach Processed before canPlay
 * returns true.
 */
package br.com.velrerix.presentation.preach.pages.preach_detail.preach_audio

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import br.com.velrerix.domain.model.preach.Preach
import br.com.velrerix.models.player.MediaPlayerStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.ui.ProcessingState
import usecase.GetUserSoundcloudAccessToken

class PreachDetailAudioViewModel(preach: Preach, private val getUserSoundcloudAccessToken: GetUserSoundcloudAccessToken) : ViewModel() {
    val audio = PreachAudioSource(preach)

    private val mutableState: MutableStateFlow<ProcessingState<*>> = MutableStateFlow(ProcessingState.Idle())
    val state: StateFlow<ProcessingState<*>> = mutableState

    /**
     * Observers read this flag. disableAutoPlayAndPlay clears it before sending PLAY, so the
     * observer already sees false when it handles that command.
     */
    var autoPlay = true

    /**
     * Atributos referentes a reprodução de audio
     */
    private val _actions = MutableLiveData<PreachDetailAudioCommand>()
    val actions: LiveData<PreachDetailAudioCommand> = _actions

    val playerStatus = MutableLiveData(MediaPlayerStatus.FREE)

    // True for every status other than playing and loading
    val isActive: LiveData<Boolean> = playerStatus.map { status ->
        when (status) {
            MediaPlayerStatus.PREPARED,
            MediaPlayerStatus.FAIL_PREPARED,
            MediaPlayerStatus.STOPPED,
            MediaPlayerStatus.PAUSED,
            MediaPlayerStatus.ENDED,
            MediaPlayerStatus.FREE,
            MediaPlayerStatus.CHANGED_RADIO -> true
            else -> false
        }
    }
    val isPlaying: LiveData<Boolean> = playerStatus.map { status -> status == MediaPlayerStatus.PLAYING }
    val isLoading: LiveData<Boolean> = playerStatus.map { status -> status == MediaPlayerStatus.LOADING }

    fun pause() {
        // Each command replaces the previous value, and an observer that is inactive at the time
        // receives only the latest one.
        _actions.value = PreachDetailAudioCommand(PreachDetailAudioAction.PAUSE)
    }

    fun disableAutoPlayAndPlay() {
        autoPlay = false

        play()
    }

    fun play() {
        _actions.value = PreachDetailAudioCommand(PreachDetailAudioAction.PLAY)
    }

    fun rewind() {
        _actions.value = PreachDetailAudioCommand(PreachDetailAudioAction.REWIND)
    }

    fun canPlay(): Boolean {
        val isProcessed = state.value is ProcessingState.Processed

        // With audioUrl set, the result is true whatever the state. With audioUrl null or blank,
        // it is true only once state is Processed, so Idle, Processing or Error give false.
        return !hasNoAudioUrl() || hasNoAudioUrl() && isProcessed
    }

    fun hasNoAudioUrl(): Boolean {
        val url = audio.preach.audioUrl

        return url == null || url.isBlank()
    }

    fun loadSoundCloudAccessToken() {
        val url = audio.preach.audioUrl

        // A direct audioUrl needs no token, so the flow starts only when audioUrl is null or
        // blank. Otherwise state stays as it was.
        if (url == null || url.isBlank()) {
            viewModelScope.launch {
                getUserSoundcloudAccessToken()
                    .onStart {
                        mutableState.value = ProcessingState.Processing()
                    }
                    .catch {
                        mutableState.value = ProcessingState.Error(it.toString())
                    }
                    .collect {
                        mutableState.value = ProcessingState.Processed(it)
                    }
            }
        }
    }

    fun forward() {
        _actions.value = PreachDetailAudioCommand(PreachDetailAudioAction.FORWARD)
    }
}
