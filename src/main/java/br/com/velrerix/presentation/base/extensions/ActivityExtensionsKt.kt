/*
 * Activity helpers: one turns on edge-to-edge drawing and sets status bar icon contrast from night
 * mode; the other swaps the fragment in a container, optionally onto the back stack.
 */
package br.com.velrerix.presentation.base.extensions

import android.content.res.Configuration
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment

fun ComponentActivity.setupEdgeToEdge() {
    enableEdgeToEdge()
    // Masking uiMode keeps only the night bits, so light status bars (dark icons) are used unless
    // night mode is on.
    val isDarkMode =
        (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    WindowCompat.getInsetsController(window, window.decorView.findViewById(android.R.id.content))
        .isAppearanceLightStatusBars = !isDarkMode
}

fun AppCompatActivity.replaceFragment(
    @IdRes containerId: Int,
    fragment: Fragment,
    tag: String,
    addToBackStack: Boolean = false,
) {
    supportFragmentManager.beginTransaction().apply {
        if (addToBackStack) {
            // The same tag names the back stack entry and the added fragment.
            addToBackStack(tag)
        }
        replace(containerId, fragment, tag)
    }.commit()
}
