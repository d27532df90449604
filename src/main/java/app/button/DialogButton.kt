/*
 * Wraps one text label in a Material button, forwarding onClick and modifier untouched; only the
 * background colour is chosen here.
 */
package app.button

import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * A dialog's action button, filled with [color]; a red one (cancel) is filled with the theme's error
 * colour instead.
 */
@Composable
fun DialogButton(
    text: String,
    onClick: () -> Unit,
    color: Color,
    modifier: Modifier = Modifier,
    isRed: Boolean = false,
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        colors = ButtonDefaults.buttonColors(backgroundColor = if (isRed) MaterialTheme.colors.error else color),
    ) {
        Text(text = text)
    }
}
