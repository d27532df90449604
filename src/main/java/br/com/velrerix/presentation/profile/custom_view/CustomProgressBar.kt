package br.com.velrerix.presentation.profile.custom_view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import br.com.velrerix.R.color as ColorResources

/**
 * The profile's completion bar: progress is a fraction from 0 to 1; the status colours the bar,
 * the primary colour when the profile is fine and the error colour when fields are pending.
 */
class CustomProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val bar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).also {
        it.max = 100
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    var progress: Float = 0f
        set(value) {
            field = value
            bar.progress = (value * 100).toInt()
        }

    fun setStatus(ok: Boolean) {
        bar.progressTintList = ColorStateList.valueOf(ContextCompat.getColor(context, if (ok) ColorResources.primary else ColorResources.error))
    }
}
