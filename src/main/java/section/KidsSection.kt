/*
 * Wraps one kid form section in a full-width Surface with the theme's medium shape, so section
 * corners follow the theme.
 */
package section

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A section of the kid form: its content on a rounded surface. */
@Composable
fun KidsSection(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    // fillMaxWidth is chained after the caller's modifier, so the caller's own modifiers are kept
    // and applied first.
    Surface(modifier = modifier.fillMaxWidth(), shape = MaterialTheme.shapes.medium, content = content)
}
