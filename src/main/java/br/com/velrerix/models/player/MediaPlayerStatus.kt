/*
 * The states a player reports to its observers, from FREE to CHANGED_RADIO.
 */
package br.com.velrerix.models.player

enum class MediaPlayerStatus {
    FREE,
    LOADING,
    PREPARED,
    FAIL_PREPARED,
    PLAYING,
    PAUSED,
    STOPPED,
    ENDED,
    CHANGED_RADIO,
}
