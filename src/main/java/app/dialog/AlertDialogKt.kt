/*
 * Draws a modal dialog with an optional custom slot, a centered title, an optional message and one
 * button, stacked in a padded column on a small-shaped surface. The caller's onDismissRequest is
 * wired both to the Dialog and to the button, so the caller must change its own state there to
 * hide the dialog.
 */
package app.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.button.DialogButton

@Composable
fun showAlertDialog(
    title: String,
    message: String? = null,
    content: (@Composable () -> Unit)? = null,
    dismissible: Boolean = true,
    onDismissRequest: () -> Unit,
    dismissButtonText: String
) {
    // When dismissible is false nothing is emitted at all, so this flag decides whether the dialog
    // is shown rather than how it closes.
    if (dismissible) {
        // Back press and outside taps are ignored; only the button closes the dialog
        Dialog(
            onDismissRequest = onDismissRequest,
            properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false), content = {
                Surface(
                    shape = MaterialTheme.shapes.small,
                    color = MaterialTheme.colors.background
                ) {
                    Column(
                        modifier = Modifier.padding(16.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Custom content, such as an icon, goes first, above the title; a null
                        // slot emits nothing and so adds no extra 16dp gap.
                        content?.invoke()
                        Text(
                            text = title,
                            color = MaterialTheme.colors.onSurface,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.h6,
                        )
                        // With a null message the column holds only the content, the title and the
                        // button.
                        message?.let {
                            Text(
                                text = it,
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.body1,
                            )
                        }
                        // Clicking only calls onDismissRequest; the dialog stays on screen until
                        // the caller stops calling this function.
                        DialogButton(
                            text = dismissButtonText,
                            onClick = { onDismissRequest() },
                            color = MaterialTheme.colors.secondary
                        )
                    }
                }
            }
        )
    }
}
