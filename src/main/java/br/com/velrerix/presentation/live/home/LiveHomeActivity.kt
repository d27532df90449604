/*
 * Hosts the live home screen: the toolbar from the base layout, a title, and LiveHomeFragment in
 * the content container; start opens it with an optional title.
 */
package br.com.velrerix.presentation.live.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import br.com.velrerix.R.id as IdRes
import br.com.velrerix.R.layout as LayoutIds
import br.com.velrerix.R.string as StringIds
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.presentation.base.extensions.replaceFragment
import app.databinding.BaseLayoutBinding
import viewbinding.viewBinding

class LiveHomeActivity : BaseActivity() {
    private val binding by viewBinding<BaseLayoutBinding>(LayoutIds.base_layout)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupToolbar(binding.toolbar)

        // When start is given a null title the extra reads back as null, so the default live home
        // title is used.
        val title = intent?.getStringExtra(EXTRA_TITLE) ?: getString(StringIds.live_home_title)

        setTitle(title)

        // Runs only on first creation; after recreation the saved fragment is kept instead of
        // being replaced by a new one.
        if (savedInstanceState == null) {
            replaceFragment(IdRes.content_fragment, LiveHomeFragment.newInstance(), "LiveHomeFragment")
        }
    }

    companion object {
        private const val EXTRA_TITLE = "EXTRA_TITLE"

        fun start(activity: Activity, title: String?) {
            val intent = Intent(activity, LiveHomeActivity::class.java)
            intent.putExtra(EXTRA_TITLE, title)
            activity.startActivity(intent)
        }
    }
}
