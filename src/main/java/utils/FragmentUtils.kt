/*
 * Adds the fragment instead of replacing, so earlier fragments stay in the container. Nothing goes
 * on the back stack, and commit() throws if called after the activity's state was saved.
 */
package utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import br.com.velrerix.R

/**
 * Puts a screen's fragment into the content container of the older screens' layout (base_layout).
 */
object FragmentUtils {
    @JvmStatic
    fun addFragment(fragmentManager: FragmentManager, fragment: Fragment, tag: String) {
        fragmentManager.beginTransaction().add(R.id.content_fragment, fragment, tag).commit()
    }
}
