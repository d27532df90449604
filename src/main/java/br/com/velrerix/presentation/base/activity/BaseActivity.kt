/*
 * Installs a toolbar as the action bar with its up arrow shown, then turns taps on that arrow into
 * back presses.
 */
package br.com.velrerix.presentation.base.activity

import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

abstract class BaseActivity : AppCompatActivity() {

    open fun setupToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        enableHomeAsUp()
    }

    fun enableHomeAsUp() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Other menu items fall through to the default handling.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }
}
