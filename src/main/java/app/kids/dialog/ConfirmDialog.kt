/*
 * Shows a modal confirmation dialog only while visible is true, placing ConfirmDialogBody on a
 * rounded surface in the theme's surface color. The caller owns visibility, so the dialog stays
 * until visible becomes false.
 */
package app.kids.dialog

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog

import theme.AppTheme

@Composable
internal fun ConfirmDialog(
    title: String,
    subtitle: String? = null,
    positiveButtonText: String,
    positiveButtonAction: () -> Unit,
    negativeButtonText: String,
    negativeButtonAction: () -> Unit,
    onDismissRequest: () -> Unit = {},
    visible: Boolean,
) {
    if (visible) {
        Dialog(
            onDismissRequest = onDismissRequest
        ) {
            val surfaceColor = AppTheme.colors.surface

            // onDismissRequest is not passed to the body, so each button only runs its own action.
            Surface(shape = MaterialTheme.shapes.extraLarge, color = surfaceColor) { ConfirmDialogBody(title, subtitle, positiveButtonText, positiveButtonAction, negativeButtonText, negativeButtonAction) }
        }
    }
}
