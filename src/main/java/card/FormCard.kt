/*
 * Puts form content on a full-width Material 2 card with the theme's medium shape, so every form
 * shares the same width and corners.
 */
package card

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The card a form's fields sit on. */
@Composable
fun FormCard(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Card(modifier = modifier.fillMaxWidth(), shape = MaterialTheme.shapes.medium, content = content)
}
