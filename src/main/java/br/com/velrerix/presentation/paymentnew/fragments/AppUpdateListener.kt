/*
 * Splits the case where no immediate update runs into two callbacks, so each case can be handled
 * on its own.
 */
package br.com.velrerix.presentation.paymentnew.fragments

/**
 * Told by AppUpdateChecker when no immediate update runs: none is available, or the available one
 * may not be installed at once.
 */
interface AppUpdateListener {
    fun onUpdateNotAllowed()

    fun onNoUpdateAvailable()
}
