/*
 * Converts dp to whole pixels using the screen density: 1 dp at density 1.5 is 1.5 px, which
 * Math.round makes 2.
 */
package utils

import android.content.Context

object DimenUtils {
    /**
     * Density-independent pixels to pixels, rounded: 16 dp at density 2.0 is 32 px.
     */
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = Math.round(dp * context.resources.displayMetrics.density)
}
