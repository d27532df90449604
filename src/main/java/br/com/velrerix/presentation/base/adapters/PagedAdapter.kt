/*
 * Holds the footer state of a list. showLoading and showError set it, and resetState, which
 * subclasses may extend, clears it. Anyone can read the state, but only this class and its
 * subclasses can assign it.
 */
package br.com.velrerix.presentation.base.adapters

import androidx.recyclerview.widget.RecyclerView

/**
 * The base of the app's list adapters: it keeps whether the list's next page is loading or failed
 * (the footer's state, with its retry callback); resetState drops that state when a page arrives
 * or the list is replaced.
 */
abstract class PagedAdapter<VH : RecyclerView.ViewHolder>(
    protected val onRetryClickListener: (() -> Unit)? = null
) : RecyclerView.Adapter<VH>() {
    enum class State { LOADING, ERROR }

    /**
     * null means neither the loading footer nor the error footer.
     */
    var state: State? = null
        protected set

    open fun resetState() {
        state = null
    }

    fun showLoading() {
        state = State.LOADING
    }

    fun showError(message: String) {
        state = State.ERROR
    }
}
