/*
 * Shows a yes/no dialog whose visibility is owned by the caller through showDialog and
 * setShowDialog. Each button runs its own callback first and then calls setShowDialog(false). A
 * back press or an outside tap only calls setShowDialog(false) and runs neither callback. The text
 * sits centered above a row of two equal-width buttons, with cancel on the left and confirm on the
 * right.
 */
package app.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import app.button.DialogButton

@Composable
fun showConfirmDialog(
    text: String,
    cancelButtonText: String,
    confirmButtonText: String,
    onPositiveClick: () -> Unit,
    onNegativeClick: () -> Unit,
    showDialog: Boolean,
    setShowDialog: (Boolean) -> Unit
) {
    if (showDialog) {
        // This lambda serves both back press and outside taps. It hides the dialog without calling
        // onNegativeClick, so such a dismissal is never reported as a cancel.
        val dismissDialog: () -> Unit = { setShowDialog(false) }
        Dialog(onDismissRequest = dismissDialog) {

            Surface(
                shape = MaterialTheme.shapes.small,
                color = MaterialTheme.colors.surface
            ) {
                Column(
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 24.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = text,
                        textAlign = TextAlign.Center,
                        fontSize = 22.sp,
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier
                            .padding(vertical = 8.dp),
                    )
                    // Padding of 24dp on every side of an empty Spacer gives it a size of 48dp by
                    // 48dp, which becomes the gap between the text and the buttons.
                    Spacer(modifier = Modifier.padding(24.dp))
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        val onCancelClick = {
                            onNegativeClick()
                            setShowDialog(false)
                        }
                        // Both buttons use weight(1F), so they split the row width evenly after
                        // the 16dp spacer; only this button passes isRed = true.
                        DialogButton(
                            modifier = Modifier.weight(1F),
                            text = cancelButtonText,
                            onClick = onCancelClick,
                            color = MaterialTheme.colors.secondary,
                            isRed = true
                        )
                        Spacer(modifier = Modifier.width(16.dp))
                        // Runs onPositiveClick before hiding the dialog, in the same order as the
                        // cancel path.
                        val onConfirmClick = {
                            onPositiveClick()
                            setShowDialog(false)
                        }
                        DialogButton(
                            modifier = Modifier.weight(1F),
                            text = confirmButtonText,
                            onClick = onConfirmClick,
                            color = MaterialTheme.colors.secondary
                        )
                    }
                }
            }
        }
    }
}
