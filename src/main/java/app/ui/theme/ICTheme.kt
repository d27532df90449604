/*
 * Builds the app's color palette and hands it to composables. rememberICColors reads some colors
 * from Android color resources and sets the rest as fixed values. toMaterialColors maps that
 * palette onto a Material 3 ColorScheme so Material components follow it. LocalICColors carries
 * the palette down the tree and falls back to an all-Unspecified palette when nothing provides
 * one.
 */
package app.ui.theme

import androidx.compose.material.contentColorFor
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import br.com.velrerix.R

/**
 * Read without a provider, this yields the defaultColors palette, so every color is
 * Color.Unspecified.
 */
val LocalICColors = compositionLocalOf { defaultColors() }

fun defaultColors() = ICColors(
    Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified,
    Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified,
    Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified,
    Color.Unspecified, Color.Unspecified, Color.Unspecified,
)

/**
 * Must run in composition because colorResource reads the current resources; each call builds a
 * new ICColors.
 */
@Composable
fun rememberICColors(): ICColors {
    return ICColors(
        background = colorResource(R.color.background),
        surface = colorResource(R.color.surface),
        onSurface = colorResource(R.color.on_surface),
        onVariable = Color(0xFFF9F9F9),
        neutral = Color(0xFF838181),
        border = Color(0xFFDBDBDB),
        disable = Color(0xFFD4DDE3),
        accent = colorResource(R.color.secondary),
        onAccent = colorResource(R.color.on_secondary),
        accentVariant = colorResource(R.color.secondary_variant),
        onAccentVariant = colorResource(R.color.on_secondary_variant),
        error = Color(0xFFD31818),
        warning = Color(0xFFD8A100),
        success = Color(0xFF0F883F),
        info = Color(0xFF23489F),
    )
}

/**
 * Several roles share one entry: primary, secondary and tertiary all use accent and onAccent, and
 * the containers use surface.
 */
@Composable
fun ICColors.toMaterialColors() = ColorScheme(
    primary = accent,
    onPrimary = onAccent,
    primaryContainer = surface,
    onPrimaryContainer = accent,
    inversePrimary = onAccent,
    secondary = accent,
    onSecondary = onAccent,
    secondaryContainer = surface,
    onSecondaryContainer = accent,
    tertiary = accent,
    onTertiary = onAccent,
    tertiaryContainer = surface,
    onTertiaryContainer = accent,
    error = error,
    onError = contentColorFor(error),
    errorContainer = surface,
    onErrorContainer = surface,
    background = background,
    onBackground = neutral,
    surface = surface,
    onSurface = onSurface,
    surfaceVariant = background,
    onSurfaceVariant = neutral,
    surfaceTint = surface,
    inverseSurface = onSurface,
    inverseOnSurface = surface,
    outline = border,
    outlineVariant = onVariable,
    scrim = disable,
)
