/*
 * Darkens the app's primary color and applies it to the hosting activity's status bar each time a
 * subclass's view is created.
 */
package app.ui.base

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment

import br.com.velrerix.R.color as ColorResources

/**
 * Base fragment that colors the status bar with a darkened primary color.
 */
abstract class BaseStatusBarFragment : Fragment() {
    fun darkenColor(
        @ColorInt color: Int,
    ): Int {
        val hsv = FloatArray(3)
        Color.colorToHSV(color, hsv)
        // Scales only the HSV value to 65% and keeps hue and saturation, so a value of 1.0 becomes
        // 0.65. The result is opaque because HSVToColor sets full alpha.
        hsv[2] *= 0.65f
        return Color.HSVToColor(hsv)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        val window = requireActivity().window
        // System bar backgrounds must be drawn and translucent status must be cleared for the
        // statusBarColor set below to show.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = darkenColor(
            requireContext().resources.getColor(ColorResources.primary),
        )
    }
}
