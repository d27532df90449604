/*
 * Builds one sizing modifier, then picks an outlined or a filled Material 2 button by isSecondary.
 * When customTextColor is given, it replaces the text colour in either variant.
 */
package buttons

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A full-width button: filled in the primary colour, or outlined when it is the secondary choice.
 */
@Composable
fun DPSButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    isSecondary: Boolean = false,
    customTextColor: Color? = null,
) {
    // Both variants share this modifier, so they get the same width and minimum height.
    val buttonModifier = modifier.fillMaxWidth().heightIn(min = 48.dp)
    if (isSecondary) {
        OutlinedButton(onClick = onClick, modifier = buttonModifier) {
            // Outlined text defaults to primary, which matches the filled variant's background.
            Text(text = text, color = customTextColor ?: MaterialTheme.colors.primary)
        }
    } else {
        Button(
            onClick = onClick,
            modifier = buttonModifier,
            colors = ButtonDefaults.buttonColors(backgroundColor = MaterialTheme.colors.primary),
        ) {
            // The background is always the theme primary, so contentColorFor returns onPrimary
            // unless a custom colour is given.
            Text(text = text, color = customTextColor ?: contentColorFor(MaterialTheme.colors.primary))
        }
    }
}
