/*
 * Plays a list of radio streams through one ExoPlayer, tracks which radio is selected and reports
 * status changes to registered observers. prepareRadio creates the player if needed, loads the
 * selected radio's URL as a live HTTP media source and starts playback. play, pause and stop act
 * only in certain values of playerStatus. playerStatus is derived from the player's READY state
 * and currentPlayWhenReady, and falls back to auxMediaPlayerStatus otherwise. Changing radio calls
 * pause first, and a later play releases the player and prepares the newly selected stream.
 */
package br.com.velrerix.models.player

import android.content.Context

import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource

import java.io.IOException

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import androidx.media3.common.util.Util

class RadioPlayerImpl(val context: Context) : RadioPlayer, Player.Listener {
    private val observers: ArrayList<MediaPlayerObserver> = ArrayList()
    /**
     * Status reported whenever the player exists but is not READY; set back to FREE on release and
     * on errors other than falling behind the live window.
     */
    private var auxMediaPlayerStatus: MediaPlayerStatus = MediaPlayerStatus.FREE
    override var radioList: List<Radio> = emptyList()
    /**
     * Index of the radio last passed through prepareRadio, -1 until then; play compares it with
     * selectedRadioPos to tell whether the loaded stream is still the selected one.
     */
    private var preparedRadioPos = -1
    private var mPlayer: ExoPlayer? = null
    /**
     * Mirrors the play-when-ready flag given to the player, so a READY player reads as PLAYING
     * when true and PAUSED when false.
     */
    private var currentPlayWhenReady = true
    /**
     * Lets onPlaybackStateChanged emit PREPARED only once per loaded stream; prepare sets it back
     * to true before loading.
     */
    private var firstTimeReady = true

    private fun createPlayer(): ExoPlayer {
        val httpDataSourceFactory = DefaultDataSource.Factory(context)
        val playerBuilder = ExoPlayer.Builder(context)
        // Live stream offsets in milliseconds
        val factory = DefaultMediaSourceFactory(httpDataSourceFactory)
            .apply {
                // Playback aims to stay 300000 ms (5 minutes) behind the live edge, no closer than
                // 3 s and no further than 1 hour.
                setLiveMinOffsetMs(3000)
                setLiveTargetOffsetMs(300000)
                setLiveMaxOffsetMs(3600000)
            }

        return playerBuilder
            .setMediaSourceFactory(factory)
            .build()
    }

    private fun createMediaSource(theUrl: String): MediaSource {
        val dataSourceFactory: DefaultHttpDataSource.Factory = DefaultHttpDataSource.Factory()
        val userAgent: String = Util.getUserAgent(context, "app-name")
        dataSourceFactory.setUserAgent(userAgent)
        // Cross-protocol redirects let a stream URL that redirects between http and https still
        // load.
        dataSourceFactory.setAllowCrossProtocolRedirects(true)
        // The item repeats the live offsets used in createPlayer, since this source is built by
        // its own factory rather than the player's.
        val builder = MediaItem.Builder()
            .setUri(theUrl)
            .setLiveConfiguration(
                MediaItem.LiveConfiguration.Builder()
                    .setMinOffsetMs(3000)
                    .setTargetOffsetMs(300000)
                    .setMaxOffsetMs(3600000)
                    .build()
            )

        val mediaItem: MediaItem = builder.build()

        return DefaultMediaSourceFactory(dataSourceFactory)
            .createMediaSource(mediaItem)
    }


    override val preparedMedia: Media?
        get() = selectedRadio

    override val selectedRadio: Radio?
        get() {
            return if (selectedRadioPos in radioList.indices)
                radioList[selectedRadioPos]
            else null
        }

    override var selectedRadioPos: Int = 0
        set(value) {
            // Clamps to 0..size-1; with an empty radioList, coerceAtMost(-1) turns any value into
            // -1, so selectedRadio is null.
            field = value.coerceAtLeast(0).coerceAtMost(radioList.size - 1)
        }

    override fun hasNextRadio(): Boolean = selectedRadioPos + 1 < radioList.size

    override fun nextRadio() {
        pause()

        // The increment already goes through the setter; clamping again keeps the last index, e.g.
        // 4 of 5 radios stays 4.
        selectedRadioPos = (++selectedRadioPos).coerceAtMost(radioList.size - 1)
        notifyObservers(MediaPlayerStatus.CHANGED_RADIO)
    }

    override fun hasPreviousRadio(): Boolean = selectedRadioPos > 0

    override fun previousRadio() {
        pause()

        // At position 0 the decrement gives -1, which is clamped back to 0.
        selectedRadioPos = (--selectedRadioPos).coerceAtLeast(0)
        notifyObservers(MediaPlayerStatus.CHANGED_RADIO)
    }

    override val playerStatus: MediaPlayerStatus
        get() {
            mPlayer?.let {
                // Only READY distinguishes PLAYING from PAUSED; buffering, idle and ended states
                // report the stored auxiliary status.
                return if (it.playbackState == Player.STATE_READY) {
                    if (currentPlayWhenReady) MediaPlayerStatus.PLAYING else MediaPlayerStatus.PAUSED
                } else auxMediaPlayerStatus
            }

            return MediaPlayerStatus.FREE
        }

    override fun registerObserver(observer: MediaPlayerObserver) {
        observers.add(observer)
    }

    override fun removeObserver(observer: MediaPlayerObserver) {
        observers.remove(observer)
    }

    override fun notifyObservers(status: MediaPlayerStatus) {
        observers.forEach { it.onStatusChange(status) }
    }

    /**
     * Sends the derived playerStatus at call time rather than a fixed value.
     */
    override fun notifyObservers() {
        observers.forEach {
            it.onStatusChange(playerStatus)
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)

        // Any state change after a prepare counts as prepared; clearing the flag stops later
        // buffering or ready changes from sending PREPARED again.
        if (
            (playbackState == Player.STATE_BUFFERING ||
                    playbackState == Player.STATE_ENDED ||
                    playbackState == Player.STATE_IDLE ||
                    playbackState == Player.STATE_READY) &&
            firstTimeReady
        ) {
            auxMediaPlayerStatus = MediaPlayerStatus.PREPARED
            notifyObservers(auxMediaPlayerStatus)

            firstTimeReady = false
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        // Falling behind the live window is recovered by jumping to the default live position and
        // re-preparing, without notifying observers.
        if (error.errorCode == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW) {
            mPlayer?.seekToDefaultPosition()
            mPlayer?.prepare()
            mPlayer?.setPlayWhenReady(true)
        } else {
            notifyObservers(MediaPlayerStatus.FAIL_PREPARED)
            auxMediaPlayerStatus = MediaPlayerStatus.FREE

            // FREE is posted 100 ms later on the main scope, so observers receive FAIL_PREPARED
            // first.
            MainScope().launch {
                delay(100)
                notifyObservers(MediaPlayerStatus.FREE)
            }
        }
    }

    override fun prepare(media: Media, currentPlayWhenReady: Boolean) {
        this.currentPlayWhenReady = currentPlayWhenReady

        try {
            // The player is built once and reused until releasePlayer clears it.
            if (mPlayer == null) mPlayer = createPlayer()

            // A new source is loaded only when no stream is held; otherwise only the
            // play-when-ready flag is stored.
            if (playerStatus == MediaPlayerStatus.FREE) {
                auxMediaPlayerStatus = MediaPlayerStatus.LOADING
                notifyObservers()

                val mediaSource = createMediaSource(media.resource)

                // Reset before prepare so the coming state change emits PREPARED.
                firstTimeReady = true

                mPlayer?.setMediaSource(mediaSource)
                mPlayer?.prepare()
                this.currentPlayWhenReady = true
                mPlayer?.setPlayWhenReady(this.currentPlayWhenReady)
                mPlayer?.addListener(this)
            }
        } catch (e: IOException) {
            notifyObservers(MediaPlayerStatus.FAIL_PREPARED)
        }
    }

    override fun prepareRadio() {
        preparedRadioPos = selectedRadioPos
        if (preparedRadioPos in radioList.indices)
            prepare(radioList[selectedRadioPos])
    }

    override fun play() {
        when (playerStatus) {
            MediaPlayerStatus.PAUSED,
            MediaPlayerStatus.PREPARED,
            MediaPlayerStatus.STOPPED -> {
                // If the selected radio is the one loaded, playback resumes; otherwise the old
                // player is released and the selected radio is loaded instead.
                if (preparedRadioPos == selectedRadioPos) {
                    auxMediaPlayerStatus = MediaPlayerStatus.PLAYING
                    currentPlayWhenReady = true
                    mPlayer?.setPlayWhenReady(true)
                    mPlayer?.playbackState
                    notifyObservers()
                } else {
                    releasePlayer()
                    prepareRadio()
                }
            }
            else -> {
            }
        }
    }

    override fun pause() {
        // Pausing is ignored unless the player is playing or just prepared.
        when (playerStatus) {
            MediaPlayerStatus.PLAYING,
            MediaPlayerStatus.PREPARED -> {
                auxMediaPlayerStatus = MediaPlayerStatus.PAUSED
                currentPlayWhenReady = false
                mPlayer?.setPlayWhenReady(false)
                mPlayer?.playbackState
                notifyObservers()
            }
            else -> {
            }
        }

    }

    override fun stop() {
        when (playerStatus) {
            MediaPlayerStatus.PAUSED,
            MediaPlayerStatus.PLAYING,
            MediaPlayerStatus.LOADING -> {
                auxMediaPlayerStatus = MediaPlayerStatus.STOPPED
                mPlayer?.stop()
                releasePlayer()
                notifyObservers(auxMediaPlayerStatus)
            }
            else -> {
            }
        }
    }

    override fun releasePlayer() {
        // Does nothing without a player; afterwards playerStatus reads FREE, so the next prepare
        // builds a new player and loads again.
        mPlayer?.let {
            it.release()
            mPlayer = null
            auxMediaPlayerStatus = MediaPlayerStatus.FREE
        }
    }
}
