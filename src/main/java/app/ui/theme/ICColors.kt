/*
 * Groups the fifteen theme colors into one immutable value that is passed through composition.
 */
package app.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Field order matters, because defaultColors passes all fifteen colors positionally.
 */
data class ICColors(
    val background: Color,
    val surface: Color,
    val onSurface: Color,
    val onVariable: Color,
    val neutral: Color,
    val border: Color,
    val disable: Color,
    val accent: Color,
    val onAccent: Color,
    val accentVariant: Color,
    val onAccentVariant: Color,
    val error: Color,
    val warning: Color,

    val success: Color,
    val info: Color,
)
