/*
 * Hosts the ask-for-prayer fragment in the base layout under a toolbar titled from the intent's
 * EXTRA_TITLE extra or a default string. It logs a screen_view analytics event on every resume.
 */
package br.com.velrerix.presentation.prayer

import analytics.AnalyticsEvent
import android.os.Bundle
import br.com.velrerix.R.id as IdRes
import br.com.velrerix.R.layout as LayoutIds
import br.com.velrerix.R.string as StringIds
import viewbinding.viewBinding
import app.databinding.BaseLayoutBinding
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.presentation.base.extensions.replaceFragment
import br.com.velrerix.presentation.live.detail.askforprayer.LiveDetailAskForPrayerFragment

class PrayerRequestActivity : BaseActivity() {

    private val binding by viewBinding<BaseLayoutBinding>(LayoutIds.base_layout)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initToolbar()
        // Only on first creation. After recreation the fragment manager restores the existing
        // fragment, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            replaceFragment(
                IdRes.content_fragment,
                LiveDetailAskForPrayerFragment.newInstance(),
                LiveDetailAskForPrayerFragment.TAG,
            )
        }
    }

    override fun onResume() {
        super.onResume()

        // Because this runs on every resume, coming back from another screen logs another view.
        trackScreenView()
    }

    private fun initToolbar() {
        val toolbar = binding.includeToolbar
        setupToolbar(toolbar)

        // This checks hasExtra rather than null, so an extra that is present but holds no string
        // still yields a null title.
        title = if (intent.hasExtra("EXTRA_TITLE")) {
            intent.getStringExtra("EXTRA_TITLE")
        } else {
            getString(StringIds.option_prayer)
        }
    }

    private fun trackScreenView() {
        AnalyticsEvent().apply {
            putString("screen_name", "prayer_request")
        }.send(this, "screen_view")
    }
}
