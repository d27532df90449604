/*
 * Two Material 3 buttons that take a required colour and pass the caller's modifier through
 * unchanged, so width and height are left to the caller. PrimaryButton fills its container with
 * the colour. SecondaryButton keeps the default outlined container and uses the colour for both
 * its border and its text.
 */
package buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The main action: filled with its colour.
 */
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    color: Color,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
) {
    // contentColorFor maps a colour-scheme colour to its on-colour; for any other colour it
    // returns the current content colour.
    Button(
        onClick = onClick,
        modifier = modifier,
        colors = ButtonDefaults.buttonColors(containerColor = color, contentColor = contentColorFor(color)),
        contentPadding = contentPadding,
    ) {
        Text(text)
    }
}

/**
 * A lesser action: outlined and written in its colour.
 */
@Composable
fun SecondaryButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    color: Color,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
) {
    // The 1dp border replaces the default outline colour, so the edge matches the text.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        border = BorderStroke(1.dp, color),
        colors = ButtonDefaults.outlinedButtonColors(contentColor = color),
        contentPadding = contentPadding,
    ) {
        Text(text)
    }
}
