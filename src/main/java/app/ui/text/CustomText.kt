package app.ui.text

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Represents a text to be displayed on the screen.
 */
data class CustomText(
    /**
     * The text to be displayed.
     */
    private val text: String,

    /**
     * If true, the text will be bold.
     */
    private val isBold: Boolean = false,

    /**
     * The color of the text.
     */
    private val color: @Composable () -> Color = { MaterialTheme.colors.primaryVariant },

    /**
     * The size of the text.
     */
    private val textSize: TextUnit = 14.sp,
) {

    // The color is a composable lambda, so it must be invoked inside composition to resolve theme
    // values.
    fun getColor() = color

    fun getText() = text

    fun getTextSize() = textSize

    fun isBold() = isBold
}
