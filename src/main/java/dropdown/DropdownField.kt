/*
 * Draws a labelled outlined field that shows the current choice and opens a menu of options on
 * tap. Picking an option closes the menu and reports the string through onSelected. The field
 * never changes its own text: the caller holds the selection and must pass the new value back as
 * selected. The only state kept here is whether the menu is open, remembered across
 * recompositions.
 */
package dropdown

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * A non-null trailingIcon replaces the drop-down arrow instead of adding to it. A null leadingIcon
 * leaves the leading slot empty.
 */
@Composable
fun DropdownField(
    modifier: Modifier = Modifier,
    title: String? = null,
    label: String,
    options: List<String?>?,
    selected: String,
    onSelected: (String) -> Unit,
    leadingIcon: ImageVector? = null,
    trailingIcon: ImageVector? = null,
    isError: Boolean = false,
    isEnabled: Boolean = true,
    @StringRes errorMessage: Int? = null,
) {
    // Starts closed. A tap on the overlay sets it, and a dismiss or a pick clears it.
    var expanded by remember { mutableStateOf(false) }

    Column(modifier = modifier) {
        // Without a title there is no text and no 8 dp gap above the field.
        if (title != null) {
            Text(
                text = title,
                style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Bold),
                modifier = Modifier.padding(bottom = 8.dp),
            )
        }

        // The Box stacks the field, the tap layer and the menu. Its bounds come from the text
        // field and anchor where the menu opens.
        Box {
            // With an empty onValueChange and readOnly set, the shown value only changes when the
            // caller passes a new selected.
            OutlinedTextField(
                value = selected,
                onValueChange = {},
                readOnly = true,
                enabled = isEnabled,
                isError = isError,
                label = { Text(label) },
                leadingIcon = leadingIcon?.let { icon -> { Icon(icon, contentDescription = null) } },
                trailingIcon = {
                    Icon(trailingIcon ?: Icons.Filled.ArrowDropDown, contentDescription = null)
                },
                modifier = Modifier.fillMaxWidth(),
            )
            // A read-only text field swallows taps, so a transparent layer on top opens the menu.
            Box(
                modifier =
                    Modifier
                        .matchParentSize()
                        .clickable(enabled = isEnabled) { expanded = true },
            )
            // Each item closes the menu before it calls onSelected with the picked string.
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
            ) {
                // A null list or null entries show nothing to pick.
                options.orEmpty().filterNotNull().forEach { option ->
                    DropdownMenuItem(
                        onClick = {
                            expanded = false
                            onSelected(option)
                        },
                    ) {
                        Text(option)
                    }
                }
            }
        }

        // Both conditions must hold. isError without a message only tints the field in the error
        // colour, and a message without isError is not shown.
        if (isError && errorMessage != null) {
            Text(
                text = stringResource(errorMessage),
                color = MaterialTheme.colors.error,
                style = MaterialTheme.typography.caption,
                modifier = Modifier.padding(top = 4.dp),
            )
        }
    }
}
