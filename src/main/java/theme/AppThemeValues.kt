/*
 * Gives the card widgets their colours, type and spacing under token names. The colours map onto
 * the same resources that AppTheme reads, so both stay in step when a resource changes. Colours
 * are read through a composable getter on each access; typography and spacing are fixed values.
 */
package theme

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.velrerix.R

/**
 * The design-token names of the small-group cards: neutral0 is the strongest text colour and
 * neutral100 the softest.
 */
object AppThemeValues {
    /**
     * neutral70 maps to the disabled colour and neutral100 to on_surface_variant. success100 is
     * the one colour that neither AppTheme nor its colour scheme reads.
     */
    val colors: AppValueColors
        @Composable
        @ReadOnlyComposable
        get() = AppValueColors(
            primaryMain = colorResource(R.color.primary),
            neutral0 = colorResource(R.color.on_surface),
            neutral70 = colorResource(R.color.disabled),
            neutral100 = colorResource(R.color.on_surface_variant),
            success100 = colorResource(R.color.success),
        )

    val typography = AppValueTypography(
        heading = HeadingTypography(heading4 = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold)),
        caption = ValueCaptionTypography(bodyXXS = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal)),
    )

    /**
     * button is 16 dp of padding on each side and 12 dp at top and bottom, usable as a button's
     * content padding. content is a single 16 dp gap.
     */
    val spacing = AppValueSpacing(content = 16.dp, button = PaddingValues(horizontal = 16.dp, vertical = 12.dp))
}

data class AppValueColors(
    val primaryMain: Color,
    val neutral0: Color,
    val neutral70: Color,
    val neutral100: Color,
    val success100: Color,
)

data class AppValueTypography(val heading: HeadingTypography, val caption: ValueCaptionTypography)

data class HeadingTypography(val heading4: TextStyle)

data class ValueCaptionTypography(val bodyXXS: TextStyle)

data class AppValueSpacing(val content: Dp, val button: PaddingValues)
