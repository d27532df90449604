/*
 * Builds a progress dialog entirely in code. The Builder collects a cancelable flag and two string
 * resource ids. build() then creates the dialog and sets a vertical layout of a spinner, a bold
 * title and a plain subtitle as its view. The constructor is private, so the Builder is the only
 * way to get one.
 */
package dialog

import android.app.AlertDialog
import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.StringRes

/**
 * A blocking dialog with a spinner, a title and a subtitle, shown while a request runs.
 */
class LoadingDialog private constructor(context: Context) : AlertDialog(context) {

    class Builder(private val context: Context) {
        /**
         * Defaults to true, so the back button closes the dialog unless setCancelable(false) is
         * called.
         */
        private var cancelable = true
        /**
         * 0 means unset: content() then adds no text view for it, and the same holds for subtitle.
         */
        @StringRes private var title = 0
        @StringRes private var subtitle = 0

        fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

        fun setTitleAndSubtitle(@StringRes title: Int, @StringRes subtitle: Int) = apply {
            this.title = title
            this.subtitle = subtitle
        }

        /**
         * Every call makes a new dialog and a new view tree from the builder's current settings.
         */
        fun build(): LoadingDialog = LoadingDialog(context).apply {
            setCancelable(cancelable)
            setView(content())
        }

        private fun content(): LinearLayout {
            // 24 dp converted to pixels; at a density of 2.0 this gives 48 px on every side.
            val padding = (24 * context.resources.displayMetrics.density).toInt()
            return LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER_HORIZONTAL
                setPadding(padding, padding, padding, padding)
                addView(ProgressBar(context).apply { isIndeterminate = true })
                if (title != 0) addView(TextView(context).apply {
                    setText(title)
                    // Passing the view's current typeface keeps its family and only adds bold.
                    setTypeface(typeface, Typeface.BOLD)
                    gravity = Gravity.CENTER
                })
                if (subtitle != 0) addView(TextView(context).apply {
                    setText(subtitle)
                    gravity = Gravity.CENTER
                })
            }
        }
    }
}
