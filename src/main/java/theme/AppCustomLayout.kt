/*
 * Collects the title bar's colours, typography, shapes and spacing in one object, split into small
 * data classes the way a theme groups its values.
 */
package theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.velrerix.R
import typography.TypographyToken

/**
 * The title bar's layout values; its typography is kept as tokens, turned into a TextStyle with
 * asTextStyle where it is drawn.
 */
object AppCustomLayout {
    /**
     * Resolved from colour resources on every read, so it must be read inside composition and
     * follows the current configuration, such as night mode.
     */
    val colors: LayoutColors
        @Composable
        @ReadOnlyComposable
        get() = LayoutColors(
            primary = colorResource(R.color.primary),
            onPrimary = colorResource(R.color.on_primary),
            iconBackground = colorResource(R.color.white),
        )

    val typography = LayoutTypography(title = LayoutTitleTypography(regular = TypographyToken(20.sp, FontWeight.Medium)))

    /**
     * Corners of 4 dp, the same radius as AppShapes.barShape.
     */
    val shapes = LayoutShapes(small = RoundedCornerShape(4.dp))

    val spacing = LayoutSpacing(startPadding = 16.dp, elevation = 2.dp, contentPadding = 16.dp)
}

data class LayoutColors(val primary: Color, val onPrimary: Color, val iconBackground: Color)

data class LayoutTypography(val title: LayoutTitleTypography)

data class LayoutTitleTypography(val regular: TypographyToken)

data class LayoutShapes(val small: Shape)

data class LayoutSpacing(val startPadding: Dp, val elevation: Dp, val contentPadding: Dp)
