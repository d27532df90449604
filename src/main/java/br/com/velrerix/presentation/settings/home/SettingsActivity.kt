/*
 * Hosts the settings screen. onCreate binds the layout, sets up the toolbar and title, and then
 * places a new SettingsFragment into the settings_fragment container. Launcher.start opens the
 * screen from any Activity.
 */
package br.com.velrerix.presentation.settings.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import br.com.velrerix.R
import br.com.velrerix.presentation.base.activity.BaseActivity
import app.databinding.SettingsActivityBinding
import viewbinding.viewBinding

class SettingsActivity : BaseActivity() {
    val binding: SettingsActivityBinding by viewBinding(R.layout.settings_activity)

    private fun addSettingsFragment() {
        supportFragmentManager.beginTransaction().replace(R.id.settings_fragment, SettingsFragment.create()).commit()
    }

    private fun setupToolbar() {
        setupToolbar(binding.toolbarLayout)
        setTitle(getString(R.string.settings_home_toolbar_title))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        setupToolbar()
        // This runs on every onCreate, including after recreation, and replace swaps any restored
        // fragment for a fresh one instead of stacking a second one.
        addSettingsFragment()
    }

    companion object Launcher {
        fun start(activity: Activity) = activity.startActivity(Intent(activity, SettingsActivity::class.java))
    }
}
