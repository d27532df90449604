/*
 * A one-method listener for the moment video playback starts.
 */
package playback

/**
 * Told when the video starts playing.
 */
interface PlaybackCallback {
    fun onPlaying()
}
