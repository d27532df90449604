/*
 * Hosts the preach search screen. It adds the search fragment to its layout on first creation and
 * logs a screen_view analytics event each time it resumes. It also passes every activity result on
 * to all of its fragments, and other screens open it through start.
 */
package br.com.velrerix.presentation.preach.pages.search

import viewbinding.viewBinding

import analytics.AnalyticsEvent
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import br.com.velrerix.R
import app.databinding.PreachSearchActivityBinding
import br.com.velrerix.presentation.base.activity.BaseActivity

class PreachSeriesSearchActivity : BaseActivity() {
    val binding: PreachSearchActivityBinding by viewBinding(R.layout.preach_search_activity)

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, PreachSeriesSearchActivity::class.java))
        }
    }

    private fun trackScreenView() {
        // Track Screen View
        AnalyticsEvent().apply {
            putString("screen_name", "preach_search")
        }.send(this, "screen_view")
    }

    private fun addSearchFragment() {
        supportFragmentManager.beginTransaction()
            .add(R.id.preach_search_fragment, PreachSeriesSearchFragment::class.java, Bundle())
            .commit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each attached fragment receives the result, so whichever one launched the request can
        // handle it.
        supportFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this

        // On recreation the fragment manager restores the fragment, so adding it again would stack
        // a second copy.
        if (savedInstanceState == null) {
            addSearchFragment()
        }
    }

    override fun onResume() {
        super.onResume()
        trackScreenView()
    }
}
