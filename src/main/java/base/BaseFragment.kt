/*
 * Base fragment that remembers the root view it inflates so subclasses can look up views later.
 */
package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/**
 * Base of the fragments that inflate their layout through [inflateView], which keeps the root in
 * [rootView] for their view lookups; [showContent] shows the content once its data is in.
 */
abstract class BaseFragment : Fragment() {
    @JvmField
    var rootView: View? = null

    /**
     * Inflates without attaching, because the fragment manager adds the returned view to the
     * container itself.
     */
    fun inflateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?, @LayoutRes layoutId: Int): View =
        inflater.inflate(layoutId, container, false).also { rootView = it }

    open fun showContent() {}
}
