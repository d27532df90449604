/*
 * Hides the soft keyboard for a fragment; it does nothing when there is no activity, and uses the
 * focused view's window token or a new view's.
 */
package br.com.velrerix.presentation.base.extensions

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

fun Fragment.hideKeyboard() {
    activity?.let { activity ->
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow((activity.currentFocus ?: View(activity)).windowToken, 0)
    }
}
