/*
 * Sets up the shared base layout's toolbar and titles the screen with the menu's Bible text. On
 * first creation only, it places a BibleFragment in the content container under the tag "bible".
 */
package br.com.velrerix.presentation.bible

import android.os.Bundle
import br.com.velrerix.R.id as IdRes
import br.com.velrerix.R.layout as LayoutIds
import br.com.velrerix.R.string as StringIds
import viewbinding.viewBinding
import app.databinding.BaseLayoutBinding
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.presentation.base.extensions.replaceFragment

/**
 * Hosts the Bible reader (BibleFragment), which the menus' Bible entry opens.
 */
class BibleActivity : BaseActivity() {

    /**
     * Built from base_layout, whose includeToolbar and content_fragment the steps below rely on.
     */
    private val binding by viewBinding<BaseLayoutBinding>(LayoutIds.base_layout)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupToolbar(binding.includeToolbar)
        title = getString(StringIds.menu_bible)
        // On recreation the fragment manager restores the reader.
        if (savedInstanceState == null) {
            replaceFragment(IdRes.content_fragment, BibleFragment(), "bible")
        }
    }
}
