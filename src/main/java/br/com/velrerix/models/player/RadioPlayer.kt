/*
 * Declares the contract for playing from a list of radios. Callers set radioList and
 * selectedRadioPos and step through the list with nextRadio and previousRadio, checking
 * hasNextRadio and hasPreviousRadio first. The rest follows IMusicPlayer: observers, prepare,
 * play, pause, stop and release. Here, though, prepare's currentPlayWhenReady defaults to true,
 * while IMusicPlayer gives it no default.
 */
package br.com.velrerix.models.player

/**
 * A player of the church's radios: one radio of the list is selected and played at a time, and
 * observers hear each status change.
 */
interface RadioPlayer {
    var radioList: List<Radio>
    var selectedRadioPos: Int
    val selectedRadio: Radio?
    val preparedMedia: Media?
    val playerStatus: MediaPlayerStatus

    fun hasNextRadio(): Boolean
    fun nextRadio()
    fun hasPreviousRadio(): Boolean
    fun previousRadio()
    fun registerObserver(observer: MediaPlayerObserver)
    fun removeObserver(observer: MediaPlayerObserver)
    fun notifyObservers(status: MediaPlayerStatus)
    fun notifyObservers()
    fun prepare(media: Media, currentPlayWhenReady: Boolean = true)
    fun prepareRadio()
    fun play()
    fun pause()
    fun stop()
    fun releasePlayer()
}
