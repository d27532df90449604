/*
 * Shows the default dropdown entry: a localised label from string resources, centred in a box of
 * fixed 64 dp height using the subtitle1 style.
 */
package app.classroom2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import br.com.velrerix.R

@Composable
fun DropdownItemContent() {
    // Only the height is fixed and the width wraps the text, so the centring takes effect
    // vertically.
    Box(
        modifier = Modifier.height(64.dp),
    ) {
        Text(
            text = stringResource(R.string.kids_select_classroom_default_item_label),
            modifier = Modifier.align(Alignment.Center),
            style =
                MaterialTheme.typography
                    .subtitle1,
        )
    }
}
