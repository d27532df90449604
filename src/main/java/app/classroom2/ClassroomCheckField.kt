/*
 * Shows a labelled dropdown for choosing a classroom inside a surface-coloured panel with
 * small-shape corners. The current choice and the change callback are passed straight through to
 * DropdownField, so the caller holds the selected state and must update it in onValueChange.
 */
package app.classroom2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dropdown.DropdownField

import br.com.velrerix.R

@Composable
fun ClassroomCheckField(
    selectedClassroom: String,
    onValueChange: (String) -> Unit,
    availableClassrooms: List<String?>?,
) {
    Column(
        modifier =
            Modifier
                .background(
                    MaterialTheme.colors
                        .surface,
                    MaterialTheme.shapes
                        .small,
                ).padding(
                    start = 12.dp,
                    end = 12.dp,
                    bottom = 12.dp,
                ),
    ) {
        // The options list and its entries may be null. They are handed to DropdownField
        // unchanged, so any handling of nulls happens there.
        DropdownField(
            label = stringResource(R.string.kids_check_classroom_label),
            selected = selectedClassroom,
            onSelected = onValueChange,
            options = availableClassrooms,
        )
    }
}
