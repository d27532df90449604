/*
 * A Material 2 button stretched to full width with at least 48dp of height. InChurchPrimaryButton
 * forwards to it under a different parameter name.
 */
package button

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The screen-wide button of the kids screens: full width, in the given colour.
 */
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    enabled: Boolean = true,
    color: Color = MaterialTheme.colors.primary,
) {
    // contentColorFor gives the matching on-colour for a theme colour such as primary, and the
    // current content colour for any colour outside the theme.
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth().heightIn(min = 48.dp),
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(backgroundColor = color, contentColor = contentColorFor(color)),
    ) {
        Text(text = text)
    }
}

/**
 * Always enabled, because enabled is left at its default.
 */
@Composable
fun InChurchPrimaryButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    backgroundColor: Color = MaterialTheme.colors.primary,
) = PrimaryButton(modifier = modifier, text = text, onClick = onClick, color = backgroundColor)
