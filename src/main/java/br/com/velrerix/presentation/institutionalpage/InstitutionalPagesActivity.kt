/*
 * Hosts the institutional page fragment inside the shared base layout, with a toolbar whose title
 * comes from the EXTRA_TITLE intent extra.
 */
package br.com.velrerix.presentation.institutionalpage

import android.os.Bundle
import br.com.velrerix.R.id as IdRes
import br.com.velrerix.R.layout as LayoutIds
import br.com.velrerix.R.string as StringIds
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.presentation.base.extensions.replaceFragment
import app.databinding.BaseLayoutBinding
import viewbinding.viewBinding

class InstitutionalPagesActivity : BaseActivity() {

    private val binding by viewBinding<BaseLayoutBinding>(LayoutIds.base_layout)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupToolbar(toolbar = binding.toolbarLayout)

        // If the extra is missing, the title falls back to the option_page string.
        val title = intent?.getStringExtra("EXTRA_TITLE") ?: getString(StringIds.option_page)
        setTitle(title)

        // After recreation, the fragment manager restores the existing fragment, so adding it
        // again would stack a duplicate.
        if (savedInstanceState == null) {
            replaceFragment(IdRes.content_fragment, InstitutionalPageFragment.newInstance(), InstitutionalPageFragment.TAG)
        }
    }
}
