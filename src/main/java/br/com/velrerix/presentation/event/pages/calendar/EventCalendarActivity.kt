/*
 * Shows the event calendar screen by placing an EventCalendarFragment in its container, and sends
 * a screen-view analytics event each time the screen resumes.
 */
package br.com.velrerix.presentation.event.pages.calendar

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import analytics.AnalyticsEvent
import br.com.velrerix.R
import app.databinding.EventCalendarActivityBinding
import br.com.velrerix.presentation.base.activity.BaseColoredStatusBarActivity
import br.com.velrerix.presentation.event.fragments.event_calendar.EventCalendarFragment
import br.com.velrerix.presentation.event.fragments.event_calendar.EventCalendarViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewbinding.viewBinding

class EventCalendarActivity : BaseColoredStatusBarActivity() {
    /**
     * The layout is inflated from event_calendar_activity, so that layout must contain the
     * event_calendar_fragment container.
     */
    private val binding by viewBinding<EventCalendarActivityBinding>(R.layout.event_calendar_activity)
    private val viewModel by viewModel<EventCalendarViewModel>()

    private fun trackScreenView() {
        val event = AnalyticsEvent()
        event.putString("screen_name", "event_calendar")
        event.send(this, "screen_view")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hands the activity to the layout binding so the layout can refer to it.
        binding.activity = this
        if (savedInstanceState == null) showCalendarFragment()
    }

    /**
     * Called only on first creation; after recreation the fragment manager restores the fragment.
     */
    private fun showCalendarFragment() {
        // Uses add rather than replace because the container is still empty on first creation.
        supportFragmentManager.beginTransaction()
            .add(R.id.event_calendar_fragment, EventCalendarFragment.newInstance(true))
            .commit()
    }

    override fun onResume() {
        super.onResume()
        // Sends the event on every resume, so coming back from another screen logs one more view.
        trackScreenView()
    }

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, EventCalendarActivity::class.java))
        }
    }
}
