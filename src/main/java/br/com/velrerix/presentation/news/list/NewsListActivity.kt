/*
 * Hosts NewsFragment in the base layout under a news title and logs a screen view each time it
 * resumes. The fragment is added only on a fresh start, and start launches this activity from any
 * other activity.
 */
package br.com.velrerix.presentation.news.list

import analytics.AnalyticsEvent
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import br.com.velrerix.R.layout as LayoutIds
import br.com.velrerix.R.string as StringIds
import br.com.velrerix.presentation.base.activity.BaseOldActivity
import utils.FragmentUtils

open class NewsListActivity : BaseOldActivity() {
    override fun getLayoutId(): Int {
        return LayoutIds.base_layout
    }

    override fun getScreenTitle(): String {
        return getString(StringIds.hint_news)
    }

    open fun showNewsFragment(savedInstanceState: Bundle?) {
        // After recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            FragmentUtils.addFragment(
                supportFragmentManager,
                NewsFragment.newInstance(),
                "NewsFragment"
            )
        }
    }

    private fun trackScreenView() {
        AnalyticsEvent().also {
            it.putString("screen_name", "news_home")
            it.send(this, "screen_view")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupToolbar()

        showNewsFragment(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so coming back from another activity logs another screen_view.
        trackScreenView()
    }

    companion object {
        fun start(activity: Activity) =
            activity.startActivity(Intent(activity, NewsListActivity::class.java))
    }
}
