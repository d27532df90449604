/*
 * Lists what an event adapter needs from its host: a FragmentManager, an AppUpdateListener and the
 * event tap. highlightListener has a null default, so a host overrides it only when it shows a
 * highlight.
 */
package br.com.velrerix.presentation.event.adapters

import highlight.HighlightListener
import androidx.fragment.app.FragmentManager
import events.EventOrder
import listener.AppUpdateListener

/**
 * The screen behind an event adapter: it takes the tap on an event.
 */
interface EventAdapterListener {
    fun getHostFragmentManager(): FragmentManager

    fun getAppUpdateListener(): AppUpdateListener

    fun onEventClick(event: EventOrder)

    /** Who takes the taps on a highlight card; none unless the screen has one. */
    val highlightListener: HighlightListener? get() = null
}
