/*
 * Shows a blocking progress dialog only while visible is true. It places LoadingDialogBody on a
 * fixed 150dp square surface in the theme's background color.
 */
package app.kids.dialog

import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import theme.AppTheme

@Composable
internal fun LoadingDialog(
    visible: Boolean,
    text: String,
    onDismissRequest: () -> Unit = {},
) {
    if (visible) {
        Dialog(
            onDismissRequest = onDismissRequest,
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false,
            ),
        ) {
            Surface(
                modifier = Modifier.size(150.dp),
                shape = MaterialTheme.shapes.extraLarge,
                color = AppTheme.colors.background,
            ) { LoadingDialogBody(text) }
        }
    }
}
