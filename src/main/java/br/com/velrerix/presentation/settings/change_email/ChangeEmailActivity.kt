/*
 * Sets up the toolbar and picks its title; nothing else happens here.
 */
package br.com.velrerix.presentation.settings.change_email

import android.os.Bundle
import app.databinding.ChangeEmailActivityBinding
import br.com.velrerix.R
import br.com.velrerix.presentation.base.activity.BaseActivity
import viewbinding.viewBinding

class ChangeEmailActivity : BaseActivity() {
    private val binding: ChangeEmailActivityBinding by viewBinding(R.layout.change_email_activity)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupToolbar()
    }

    private fun setupToolbar() {
        setupToolbar(binding.toolbar)
        // Callers can set the title with the "EXTRA_TITLE" extra; otherwise the settings email
        // label is used.
        title = if (intent.hasExtra("EXTRA_TITLE")) {
            intent.getStringExtra("EXTRA_TITLE")
        } else {
            getString(R.string.settings_option_email)
        }
    }
}
