/*
 * Builds the app's styling from one set of colour resources, in two ways. The AppTheme function
 * gives Material 3 a light colour scheme. The AppTheme object exposes the same colours, plus fixed
 * type sizes, shapes and spacing, through small data classes that screens read directly. Colours
 * go through colorResource, so they can only be read during composition. Typography, shapes and
 * spacing are plain values, built once when the object is first used. Because both paths use the
 * same resource ids, Material widgets and custom widgets show the same colours.
 */
package theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.velrerix.R

/**
 * Wraps the content in a Material 3 theme whose colour scheme comes from the app's colour
 * resources, so contentColorFor and the Material widgets match the AppTheme colours.
 */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    // Only the listed roles come from resources; every other role of the scheme keeps
    // lightColorScheme's defaults. Resource qualifiers still pick each listed colour, so a night
    // variant of one of these resources changes it.
    MaterialTheme(
        colorScheme = lightColorScheme(
            primary = colorResource(R.color.primary),
            onPrimary = colorResource(R.color.on_primary),
            secondary = colorResource(R.color.secondary),
            onSecondary = colorResource(R.color.on_secondary),
            background = colorResource(R.color.background),
            onBackground = colorResource(R.color.on_background),
            surface = colorResource(R.color.surface),
            onSurface = colorResource(R.color.on_surface),
            onSurfaceVariant = colorResource(R.color.on_surface_variant),
            error = colorResource(R.color.error),
            onError = colorResource(R.color.on_error),
        ),
        content = content,
    )
}

/**
 * Read through the composition because colorResource needs it; the values are the same inside and
 * outside an AppTheme block.
 */
object AppTheme {
    val colors: AppColors
        @Composable
        @ReadOnlyComposable
        get() = AppColors(
            primary = colorResource(R.color.primary),
            onSurface = colorResource(R.color.on_surface),
            surface = colorResource(R.color.surface),
            background = colorResource(R.color.background),
            uiBackground = colorResource(R.color.primary),
            disabledUiBackground = colorResource(R.color.disabled).copy(alpha = 0.12f),
            disabledContent = colorResource(R.color.disabled),
            placeholderBackground = colorResource(R.color.disabled).copy(alpha = 0.12f),
            cardBackground = colorResource(R.color.surface),
            tabSelected = colorResource(R.color.primary),
            tabUnselected = colorResource(R.color.on_surface_variant),
            tabRowContainer = colorResource(R.color.surface),
        )

    /**
     * Title is 20 sp and body 16 sp, both normal weight. Caption and the tab label share 14 sp,
     * and caption.medium and the tab label use medium weight.
     */
    val typography = AppTypography(
        title = TitleTypography(regular = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Normal)),
        body = BodyTypography(regular = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal)),
        caption = CaptionTypography(
            regular = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal),
            medium = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium),
        ),
        tab = TabTypography(label = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium)),
    )

    /**
     * Corner radii are 12 dp for large surfaces and 8 dp for images.
     */
    val shapes = AppShapes(large = RoundedCornerShape(12.dp), image = RoundedCornerShape(8.dp))

    val spacing = AppSpacing(medium = 16.dp)
}

data class AppColors(
    val primary: Color,
    val onSurface: Color,
    val surface: Color,
    val background: Color,
    val uiBackground: Color,
    val disabledUiBackground: Color,
    val disabledContent: Color,
    val placeholderBackground: Color,
    val cardBackground: Color,
    val tabSelected: Color,
    val tabUnselected: Color,
    val tabRowContainer: Color,
)

data class AppTypography(
    val title: TitleTypography,
    val body: BodyTypography,
    val caption: CaptionTypography,
    val tab: TabTypography,
)

data class TitleTypography(val regular: TextStyle)

data class BodyTypography(val regular: TextStyle)

data class CaptionTypography(val regular: TextStyle, val medium: TextStyle)

data class TabTypography(val label: TextStyle)

data class AppShapes(val large: Shape, val image: Shape)

data class AppSpacing(val medium: Dp)
