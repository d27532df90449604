/*
 * Wraps kids content first in the app's theme and then in a Material theme whose light colour set
 * comes from the app's colour resources.
 */
package kidstheme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import br.com.velrerix.R
import theme.AppTheme

/**
 * The kids screens' theme: the app's theme, with the material colours the kids composables read
 * taken from the same colour resources.
 */
@Composable
fun KidsTheme(content: @Composable () -> Unit) {
    // The inner MaterialTheme replaces only the colours; its typography and shapes default to
    // those already in force, so any that AppTheme sets are kept.
    AppTheme {
        // Only the listed slots come from resources; primaryVariant, secondaryVariant and the
        // others keep the lightColors defaults.
        MaterialTheme(
            colors = lightColors(
                primary = colorResource(R.color.primary),
                onPrimary = colorResource(R.color.on_primary),
                secondary = colorResource(R.color.secondary),
                onSecondary = colorResource(R.color.on_secondary),
                background = colorResource(R.color.background),
                onBackground = colorResource(R.color.on_background),
                surface = colorResource(R.color.surface),
                onSurface = colorResource(R.color.on_surface),
                error = colorResource(R.color.error),
                onError = colorResource(R.color.on_error),
            ),
            content = content,
        )
    }
}
