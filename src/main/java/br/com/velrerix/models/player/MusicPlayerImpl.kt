/*
 * Wraps a Media3 ExoPlayer that streams one track over HTTP and reports status changes to
 * registered observers. playerStatus is computed on demand: FREE with no player, PLAYING or PAUSED
 * from currentPlayWhenReady once the player is ready, and otherwise the hand-set
 * auxMediaPlayerStatus. prepare builds the player, loads and starts the source and registers this
 * object as listener, whose first state callback reports PREPARED. play, pause and stop act only
 * from certain statuses. Failures report FAIL_PREPARED and then FREE after a short delay on the
 * main scope.
 */
package br.com.velrerix.models.player

import android.content.Context
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.Util
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.IOException

class MusicPlayerImpl(private val context: Context) : IMusicPlayer, Player.Listener {
    private var mPlayer: ExoPlayer? = null
    override var preparedMedia: Media? = null
        private set
    private val observers = mutableListOf<MediaPlayerObserver>()
    /**
     * Fallback status, returned whenever a player exists but is not in STATE_READY.
     */
    private var auxMediaPlayerStatus = MediaPlayerStatus.FREE
    /**
     * Decides PLAYING versus PAUSED while the player is ready, so it must change together with the
     * player's own playWhenReady.
     */
    private var currentPlayWhenReady = true
    /**
     * Gate that lets only the first playback-state callback after each prepare report PREPARED;
     * prepare sets it back to true.
     */
    private var firstTimeReady = true

    companion object {
        const val FORWARD_REWIND_TIME = 10 * 1000
        const val UPDATE_PROGRESS_INTERVAL = 1000L
    }

    /**
     * The headers become default request properties, so every HTTP request for this track carries
     * them. Redirects between http and https are not followed. The live speed cap lets live
     * playback speed up by at most 2% to catch up.
     */
    private fun createMediaSource(url: String, headers: Map<String, String>): MediaSource {
        val httpDataSourceFactory = DefaultHttpDataSource.Factory()
            .setUserAgent(Util.getUserAgent(context, "app-name"))
            .setAllowCrossProtocolRedirects(false)
            .setDefaultRequestProperties(headers)
        val mediaItem = MediaItem.Builder()
            .setUri(Uri.parse(url))
            .setLiveMaxPlaybackSpeed(1.02f)
            .build()
        return DefaultMediaSourceFactory(httpDataSourceFactory)
            .createMediaSource(mediaItem)
    }

    private fun createPlayer(): ExoPlayer {
        return ExoPlayer.Builder(context).build()
    }

    override val playerStatus: MediaPlayerStatus
        get() {
            // The null check comes first, so a released player always reads FREE whatever the aux
            // value holds.
            return if (mPlayer == null) {
                MediaPlayerStatus.FREE
            } else if (mPlayer?.playbackState == Player.STATE_READY) {
                if (currentPlayWhenReady) {
                    MediaPlayerStatus.PLAYING
                } else {
                    MediaPlayerStatus.PAUSED
                }
            } else {
                // Example: just after prepare this returns LOADING, then PREPARED once the first
                // callback arrives, until the player reaches STATE_READY.
                auxMediaPlayerStatus
            }
        }

    override val progress: Int
        get() = mPlayer?.currentPosition?.toInt() ?: 0

    override val duration: Int
        get() = (mPlayer?.duration?.toInt() ?: 0)

    /**
     * The player is not released here; only the status goes to FREE, and observers hear FREE 100
     * ms after FAIL_PREPARED.
     */
    private fun failPrepared() {
        notifyObservers(MediaPlayerStatus.FAIL_PREPARED)
        auxMediaPlayerStatus = MediaPlayerStatus.FREE
        MainScope().launch {
            delay(100)
            notifyObservers(MediaPlayerStatus.FREE)
        }
    }

    override fun notifyObservers(status: MediaPlayerStatus) {
        observers.forEach { it.onStatusChange(status) }
    }

    /**
     * Recomputes playerStatus at call time, unlike the overload that sends a fixed value.
     */
    override fun notifyObservers() {
        observers.forEach { it.onStatusChange(playerStatus) }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        // All four states are listed, so whichever state arrives first after prepare triggers the
        // one-time PREPARED report.
        if (playbackState == Player.STATE_BUFFERING
            || playbackState == Player.STATE_ENDED
            || playbackState == Player.STATE_IDLE
            || playbackState == Player.STATE_READY
        ) {
            if (firstTimeReady) {
                auxMediaPlayerStatus = MediaPlayerStatus.PREPARED
                notifyObservers(auxMediaPlayerStatus)
                firstTimeReady = false
            }
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        // Observers hear FREE after one second, but aux stays FAIL_PREPARED, so playerStatus keeps
        // reading FAIL_PREPARED while the player is not ready.
        auxMediaPlayerStatus = MediaPlayerStatus.FAIL_PREPARED
        notifyObservers(auxMediaPlayerStatus)
        MainScope().launch {
            delay(1000)
            notifyObservers(MediaPlayerStatus.FREE)
        }
    }

    override fun pause() {
        val status: MediaPlayerStatus = playerStatus
        // Only PLAYING pauses; every other status is ignored.
        when (status) {
            MediaPlayerStatus.PLAYING -> {
                auxMediaPlayerStatus = MediaPlayerStatus.PAUSED
                // While the player is ready, this flag is what turns playerStatus into PAUSED; the
                // aux value covers states other than ready.
                currentPlayWhenReady = false
                mPlayer?.playWhenReady = false
                mPlayer?.playbackState
                notifyObservers()
            }
            else -> {}
        }
    }

    override fun play() {
        val status: MediaPlayerStatus = playerStatus
        when (status) {
            // Any status not listed here, such as LOADING or FREE, leaves play without effect.
            MediaPlayerStatus.STOPPED, MediaPlayerStatus.ENDED, MediaPlayerStatus.PREPARED, MediaPlayerStatus.PAUSED -> {
                auxMediaPlayerStatus = MediaPlayerStatus.PLAYING
                currentPlayWhenReady = true
                mPlayer?.playWhenReady = true
                mPlayer?.playbackState
                notifyObservers()
            }
            else -> {}
        }
    }

    /**
     * Loading starts only when the status reads FREE after the steps below. A player that is
     * playing, paused or stopped is released first, so a new prepare replaces the current track.
     */
    override fun prepare(media: Media, currentPlayWhenReady: Boolean) {
        this.currentPlayWhenReady = currentPlayWhenReady
        try {
            preparedMedia = media
            // Example: a PLAYING player is released, mPlayer becomes null and aux becomes FREE, so
            // the check below passes and the new track loads.
            if (playerStatus == MediaPlayerStatus.PLAYING || playerStatus == MediaPlayerStatus.PAUSED
                || playerStatus == MediaPlayerStatus.STOPPED
            ) {
                releasePlayer()
            }

            if (mPlayer == null) mPlayer = createPlayer()

            if (playerStatus == MediaPlayerStatus.FREE) {
                auxMediaPlayerStatus = MediaPlayerStatus.LOADING
                notifyObservers()

                // The media's token is sent as the Authorization header on each request.
                val headers = hashMapOf("Authorization" to media.token)
                val mediaSource: MediaSource = createMediaSource(
                    media.resource,
                    headers
                )
                // Re-armed before prepare so this load gets its own PREPARED report.
                firstTimeReady = true
                mPlayer?.stop()
                mPlayer?.setMediaSource(mediaSource)
                mPlayer?.prepare()
                // Playback starts once ready on this path, whatever value was passed in.
                this.currentPlayWhenReady = true
                mPlayer?.playWhenReady = true
                // The listener is added last. Its callbacks arrive later on the player's
                // application thread, so the first state change is still seen.
                mPlayer?.addListener(this)
            }
        } catch (e: IOException) {
            failPrepared()
        } catch (e: Exception) {
            failPrepared()
        }
    }

    override fun registerObserver(observer: MediaPlayerObserver) {
        // Duplicates are allowed, so an observer added twice is notified twice.
        observers.add(observer)
    }

    /**
     * Does nothing without a player, so no extra FREE notification is sent.
     */
    override fun releasePlayer() {
        if (mPlayer != null) {
            mPlayer?.release()
            mPlayer = null
            auxMediaPlayerStatus = MediaPlayerStatus.FREE
            notifyObservers()
        }
    }

    override fun removeObserver(observer: MediaPlayerObserver) {
        // Removes only the first matching entry.
        observers.remove(observer)
    }

    override fun seekTo(progress: Int) {
        // Position in milliseconds; does nothing without a player.
        mPlayer?.seekTo(progress.toLong())
    }

    /**
     * Observers are told STOPPED right away. The player is released 500 ms later, unless a prepare
     * has already replaced it, which sets FREE and notifies again.
     */
    override fun stop() {
        val status: MediaPlayerStatus = playerStatus
        when (status) {
            MediaPlayerStatus.LOADING, MediaPlayerStatus.PREPARED, MediaPlayerStatus.PAUSED, MediaPlayerStatus.PLAYING -> {
                auxMediaPlayerStatus = MediaPlayerStatus.STOPPED
                val finalStatus = auxMediaPlayerStatus
                // Kept to compare by identity later, so a player created by a later prepare is not
                // released.
                val stoppedPlayer = mPlayer
                mPlayer?.stop()
                notifyObservers(finalStatus)
                MainScope().launch {
                    delay(500)
                    // Example: stop, then prepare within 500 ms, releases and replaces the player.
                    // mPlayer no longer matches stoppedPlayer, so the new track keeps playing.
                    if (mPlayer === stoppedPlayer) releasePlayer()
                }
            }
            else -> {}
        }
    }
}
