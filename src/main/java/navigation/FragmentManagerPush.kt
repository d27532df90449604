/*
 * Adds a navigation helper to FragmentManager for swapping the main content fragment.
 */
package navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import br.com.velrerix.R

/**
 * Shows [fragment] in the screen's content container (base_layout's content_fragment) under [tag],
 * kept on the back stack so Back returns to what was there.
 */
fun FragmentManager.push(fragment: Fragment, tag: String) {
    // commit() schedules the transaction to run later, and it throws if called after the host
    // activity has saved its state.
    beginTransaction()
        .replace(R.id.content_fragment, fragment, tag)
        .addToBackStack(tag)
        .commit()
}
