/*
 * Hosts the preach home screen: on first creation it adds the home fragment to its container, and
 * it forwards every activity result to each attached fragment. A series detail view model is
 * resolved lazily from Koin with a series id taken from the intent.
 */
package br.com.velrerix.presentation.preach.pages.preach_home

import android.content.Intent
import android.os.Bundle
import br.com.velrerix.R
import app.databinding.PreachHomeActivityBinding
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.presentation.preach.pages.preach_series_detail.PreachSeriesDetailViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import viewbinding.viewBinding

class PreachHomeActivity : BaseActivity() {
    companion object

    private val bindingDelegate =
        viewBinding<PreachHomeActivityBinding>(R.layout.preach_home_activity)
    private val binding by bindingDelegate
    private val viewModel by viewModel<PreachSeriesDetailViewModel> {
        parametersOf(
            intent.getIntExtra("br.com.velrerix.presentation.preach.pages.preach_series_detail.preach_series_id", 0)
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        for (fragment in supportFragmentManager.fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        // After recreation the fragment manager restores the existing fragment, so adding only on
        // a fresh start avoids a duplicate.
        if (savedInstanceState == null) addHomeFragment()
    }

    private fun addHomeFragment() {
        val fragment = PreachHomeFragment(true)
        supportFragmentManager.beginTransaction() // show home fragment
            .add(R.id.preach_home_fragment, fragment)
            .commit()
    }
}
