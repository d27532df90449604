/*
 * setContentView runs on the first read of the delegate, so it must be read, usually in onCreate,
 * before views are used. NONE skips locking, so reads belong on the main thread.
 */
package viewbinding

import android.app.Activity
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

/**
 * Sets the activity's content from a data-binding layout on first use and keeps the binding;
 * the binding follows the activity's lifecycle when the activity is a LifecycleOwner.
 */
fun <T : ViewDataBinding> Activity.viewBinding(@LayoutRes layoutId: Int): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) {
        DataBindingUtil.setContentView<T>(this, layoutId).also { binding ->
            (this as? LifecycleOwner)?.let { binding.lifecycleOwner = it }
        }
    }
