/*
 * Shows a fixed 150 dp square modal containing LoadingContent while visible is true. Back press
 * and outside taps are disabled, so it stays up until the caller passes visible as false, and
 * onDismissRequest defaults to a no-op.
 */
package app.dialog

import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

@Composable
fun showLoadingDialog (
    visible:Boolean,
    text:String,
    onDismissRequest: () -> Unit = ::doNothing
) {
    if (visible) {
        Dialog (
            properties = DialogProperties (
                dismissOnBackPress = false,
                dismissOnClickOutside = false
            ),
            onDismissRequest = onDismissRequest,
        ) {
            Surface(
                modifier = Modifier.size(150.dp),
                color = MaterialTheme.colors.background,
                shape = MaterialTheme.shapes.small
            ) {
                LoadingContent(text)
            }
        }
    }
}

/**
 * Default for onDismissRequest, which Dialog requires as a non-null callback.
 */
private fun doNothing() { }
