/*
 * Reads the app's color resources inside a composition and passes them to ColorsKt.g to produce
 * the s_2 palette value that getThemeColors returns. The call to A at the start and R at the end
 * wrap all the reads and the palette build.
 */
package app.theme;

import androidx.compose.material.ColorsKt;
import androidx.compose.material.s_2;
import androidx.compose.runtime.h_2;

import br.com.velrerix.R;

import androidx.compose.ui.res.ColorResources_androidKt;

public abstract class ThemeColorsKt {
    // Builds the material color palette from the app's color resources.
    public static final s_2 getThemeColors(h_2 composer, int changed) {
        // The changed parameter is never read, and each colorResource call gets 0 as its flags.
        composer.A(-2022780735);
        long background = ColorResources_androidKt.colorResource(R.color.background, composer, 0);
        long onBackground = ColorResources_androidKt.colorResource(R.color.on_background, composer, 0);
        long primary = ColorResources_androidKt.colorResource(R.color.primary, composer, 0);
        long primaryVariant = ColorResources_androidKt.colorResource(R.color.primary_variant, composer, 0);
        long onPrimary = ColorResources_androidKt.colorResource(R.color.on_primary, composer, 0);
        long secondary = ColorResources_androidKt.colorResource(R.color.secondary, composer, 0);
        long secondaryVariant = ColorResources_androidKt.colorResource(R.color.secondary_variant, composer, 0);
        long onSecondary = ColorResources_androidKt.colorResource(R.color.on_secondary, composer, 0);
        long error = ColorResources_androidKt.colorResource(R.color.error, composer, 0);
        long onError = ColorResources_androidKt.colorResource(R.color.on_error, composer, 0);
        // Arguments are positional, and their order differs from the order of the reads above:
        // primary, primaryVariant, secondary, secondaryVariant, background, surface, error,
        // onPrimary, onSecondary, onBackground, onSurface, onError. Surface and on_surface are
        // read inline in their slots, so keep each value in its slot when editing.
        s_2 themeColors = ColorsKt.g(primary, primaryVariant, secondary, secondaryVariant, background,
                ColorResources_androidKt.colorResource(R.color.surface, composer, 0), error, onPrimary, onSecondary, onBackground,
                ColorResources_androidKt.colorResource(R.color.on_surface, composer, 0), onError);
        composer.R();
        return themeColors;
    }
    
}
