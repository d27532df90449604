/*
 * Declares what a music player offers its callers: the prepared Media, the current
 * MediaPlayerStatus, the position and length, calls to prepare a Media and then play, pause, seek,
 * stop or release it, and MediaPlayerObserver registration, with notifyObservers informing them.
 */
package br.com.velrerix.models.player

/** An audio player that plays one media at a time and tells its observers each status change. */
interface IMusicPlayer {
    val preparedMedia: Media?
    val playerStatus: MediaPlayerStatus
    /** The position, in milliseconds. */
    val progress: Int
    /** The length, in milliseconds. */
    val duration: Int

    fun notifyObservers(status: MediaPlayerStatus)
    fun notifyObservers()
    fun pause()
    fun play()
    fun prepare(media: Media, currentPlayWhenReady: Boolean)
    fun registerObserver(observer: MediaPlayerObserver)
    fun releasePlayer()
    fun removeObserver(observer: MediaPlayerObserver)
    fun seekTo(progress: Int)
    fun stop()
}
