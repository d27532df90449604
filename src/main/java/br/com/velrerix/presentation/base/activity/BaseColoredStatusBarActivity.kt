/*
 * Extends the toolbar setup so the status bar is painted a darker shade of the primary color.
 */
package br.com.velrerix.presentation.base.activity

import android.graphics.Color
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.appcompat.widget.Toolbar
import br.com.velrerix.R.color as ColorResources

abstract class BaseColoredStatusBarActivity : BaseActivity() {

    override fun setupToolbar(toolbar: Toolbar) {
        super.setupToolbar(toolbar)
        window.apply {
            // The system bar background flag lets statusBarColor take effect, and translucency is
            // cleared.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            statusBarColor =
                darkenColor(resources.getColor(ColorResources.primary))
        }
    }

    fun darkenColor(@ColorInt color: Int): Int {
        val hsv = FloatArray(3)
        Color.colorToHSV(color, hsv)
        // Scales brightness to 65%, so a V of 0.8 becomes 0.52, keeping hue and saturation.
        hsv[2] *= 0.65f
        return Color.HSVToColor(hsv)
    }
}
