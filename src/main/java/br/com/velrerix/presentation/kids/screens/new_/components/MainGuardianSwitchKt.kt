/*
 * Shows a centered row with a label and a switch for marking the main guardian, then a spacer. The
 * switch is controlled: it shows the passed checked value and forwards each toggle to
 * onValueChange, so the caller must store the new value for the switch to move.
 */
package br.com.velrerix.presentation.kids.screens.new_.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * The caller's modifier applies only to the row, not to the trailing spacer.
 */
@Composable
fun MainGuardianSwitch(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onValueChange: (Boolean) -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier.fillMaxWidth(),
    ) {
        Text(text = "Responsável principal?", fontWeight = FontWeight.W500)

        Switch(
            checked = checked,
            onCheckedChange = { onValueChange(it) },
        )
    }

    // Padding of 4.dp on an otherwise empty spacer gives it an 8.dp by 8.dp gap after the row.
    Spacer(modifier = Modifier.padding(4.dp))
}
