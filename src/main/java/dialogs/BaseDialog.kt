/*
 * The subclass hooks run from this base init, before the subclass's own property initializers.
 * getLayoutId and bindViews therefore must not rely on subclass properties.
 */
package dialogs

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.annotation.LayoutRes

/**
 * A dialog built from the subclass's layout; the views are bound as soon as it is constructed.
 */
abstract class BaseDialog(context: Context) : Dialog(context) {

    init {
        // The no-title feature has to be requested before setContentView, or the window throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val view = LayoutInflater.from(context).inflate(getLayoutId(), null)
        setContentView(view)
        bindViews(view)
    }

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun bindViews(v: View?)
}
