/*
 * Draws divider lines as plain boxes filled with the current theme's onSurface colour at 12%
 * opacity.
 */
package divider

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A line as tall and wide as the modifier makes it, in the divider colour.
 */
@Composable
fun VerticalDivider(modifier: Modifier = Modifier) {
    // Nothing inside the Box gives it a size. Without a width and height from the modifier it
    // measures zero and draws nothing; KidsDivider supplies full width and 1 dp.
    Box(modifier = modifier.background(MaterialTheme.colors.onSurface.copy(alpha = 0.12f)))
}

/** A full-width one-pixel line between the kids' cards. */
@Composable
fun KidsDivider(modifier: Modifier = Modifier) = VerticalDivider(modifier.fillMaxWidth().height(1.dp))
