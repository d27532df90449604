package br.com.velrerix.data.network.util

import timber.log.Timber

/**
 * Runs a network block and logs a failure before passing it on, so the flow's own catch decides.
 */
suspend fun <T> callNetwork(block: suspend () -> T): T =
    try {
        block()
    } catch (e: Exception) {
        Timber.e(e)
        throw e
    }
