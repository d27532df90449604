/*
 * Shows a modal confirmation dialog while visible is true, wrapping ConfirmDialogContent in a
 * Surface that takes its background colour and small shape from the theme. Back press and outside
 * taps are both disabled, so the dialog stays open until the caller passes visible as false.
 */
package app.dialog

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

@Composable
fun showConfirmDialog (
    title: String,
    subtitle: String? =null,
    extraContent: (@Composable () -> Unit)? = null,
    button: @Composable () -> Unit,
    onDismissRequest: () -> Unit,
    visible: Boolean,
    ) {
    // When visible is false nothing is emitted, so the dialog window leaves composition.
    if (visible) {
        Dialog (
            properties = DialogProperties (
                dismissOnBackPress = false,
                dismissOnClickOutside = false
            ),
            onDismissRequest = onDismissRequest,
        ) {
            Surface(
                color = MaterialTheme.colors.background,
                shape = MaterialTheme.shapes.small
            ){
                ConfirmDialogContent(extraContent, title, subtitle, button)
            }
        }
    }
}
