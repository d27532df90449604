/*
 * A single-method callback, usable as a lambda, that hears each player status.
 */
package br.com.velrerix.models.player

fun interface MediaPlayerObserver {
    fun onStatusChange(status: MediaPlayerStatus)
}
