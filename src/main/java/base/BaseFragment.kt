package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/**
 * The base of the older fragments: the news feed, the institutional pages.
 */
open class BaseFragment : Fragment() {
    /** Inflates the fragment's layout into its container, not attached. */
    fun inflateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?, @LayoutRes layout: Int): View =
        inflater.inflate(layout, container, false)
}
