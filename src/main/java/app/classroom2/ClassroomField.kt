/*
 * Renders a labelled, read-only outlined field that opens a dropdown of classrooms when pressed,
 * and reports the chosen classroom through onSelect, or null for the first entry. The shown text
 * comes only from value, so the caller must pass a new value after onSelect for a choice to
 * appear. A shared interaction source turns presses on the field into toggles of the expanded
 * state. The field's measured width is stored so the menu can match it. Each classroom entry lists
 * its title, a start time cut from startDate and an age line chosen by its age unit.
 */
package app.classroom2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.toSize

import br.com.velrerix.R.string as StringIds
import br.com.velrerix.domain.model.kids.Classroom
import br.com.velrerix.domain.model.kids.KidsClassroomAgeUnit

/**
 * Holds no selection of its own, only whether the menu is open and the field size; a null or empty
 * classrooms list leaves just the first entry in the menu.
 */
@Composable
fun ClassroomFieldContent(
    modifier: Modifier = Modifier,
    title: String? = null,
    label: String,
    height: Dp = 60.dp,
    valueFontSize: TextUnit = 14.sp,
    titleFontSize: TextUnit = 16.sp,
    value: String,
    onSelect: (Classroom?) -> Unit = {},
    required: Boolean = false,
    isError: Boolean = false,
    expandedIcon: ImageVector = Icons.Filled.KeyboardArrowUp,
    collapsedIcon: ImageVector = Icons.Filled.KeyboardArrowDown,
    classrooms: List<Classroom>? = null,
) {
    // Flipped by presses on the field and set to false on dismiss. Each item click flips it again,
    // which closes the menu because items can only be clicked while it is open.
    var expanded by remember { mutableStateOf(false) }
    // Size in pixels, Size.Zero until the field is first positioned, so until then the menu width
    // resolves to 0 dp.
    var textFieldSize by remember { mutableStateOf(Size.Zero) }
    // Passed to the text field so its press state can be watched here; remembered so the same
    // source survives recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    val density = LocalDensity.current

    // The field is read-only, so a press on it toggles the menu
    val isPressed = interactionSource.collectIsPressedAsState().value
    // Keyed on isPressed, so the effect reruns on both press and release; only the change to true
    // flips expanded, so one tap toggles once rather than twice.
    LaunchedEffect(isPressed) {
        if (isPressed) {
            expanded = !expanded
        }
    }

    // Taken from the current menu state, so the arrow swaps on every toggle.
    val icon = if (expanded) expandedIcon else collapsedIcon

    Column(modifier = modifier) {
        Row {
            // With no title the Row stays empty, and the required asterisk is only drawn beside a
            // title.
            title?.let {
                Text(
                    text = title,
                    fontSize = titleFontSize,
                    fontWeight = FontWeight.W600
                )
                if (required) {
                    Text(text = " *", color = MaterialTheme.colors.primary)
                }
            }
        }
        // Applies valueFontSize to the field's value text; the floating label keeps its default
        // style.
        val labelStyle: TextStyle = TextStyle(fontSize = valueFontSize)

        // onValueChange drops all input and readOnly blocks typing, so the text only changes when
        // the caller recomposes with a new value.
        OutlinedTextField(
            value = value,
            onValueChange = {},
            readOnly = true,
            isError = isError,
            textStyle = labelStyle,
            label = {
                Text(
                    text = label
                )
            },
            trailingIcon = {
                Icon(
                    imageVector = icon,
                    contentDescription = "Arrow"
                )
            },
            interactionSource = interactionSource,
            shape = MaterialTheme.shapes.small,
            colors = TextFieldDefaults.outlinedTextFieldColors(
                focusedBorderColor = MaterialTheme.colors.primary,
                focusedLabelColor = MaterialTheme.colors.primary,
            ),
            modifier = Modifier
                .fillMaxWidth()
                .height(height)
                .onGloballyPositioned { coordinates ->
                    //This value is used to assign to the DropDown the same width
                    textFieldSize = coordinates.size.toSize()
                }
        )
        // Width converts the stored pixel width to dp with the current density; the menu also gets
        // a vertical scroll that starts at the top and a 232 dp maximum height.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier
                .width(with(density) { textFieldSize.width.toDp() })
                .verticalScroll(rememberScrollState(0))
                .heightIn(max = 232.dp)
        ) {
            // Fixed first entry that clears the selection by passing null to onSelect, then closes
            // the menu.
            DropdownMenuItem(
                onClick = {
                    onSelect(null)
                    expanded = !expanded
                }
            ) {
                Text(text = "Nenhuma")
            }
            // Adds one entry per classroom in list order; a null list adds none, leaving only the
            // clearing entry.
            classrooms?.forEach { classroom ->
                DropdownMenuItem(
                    onClick = {
                        onSelect(classroom)
                        expanded = !expanded
                    }
                ) {
                    // Stacks the title, start time and age line of one classroom, with vertical
                    // padding around each entry.
                    Column(
                        modifier = Modifier.padding(vertical = 4.dp)
                    ) {
                        // Expects startDate to hold a "T" followed by at least hours and minutes,
                        // as in "...T09:30:00", which gives ["09", "30", "00"] and shows "09:30h";
                        // without a "T" or a ":" after it, no time is shown.
                        val infoClassroom =
                            classroom.startDate.orEmpty().split("T").getOrElse(1) { "" }.split(":")

                        Text(
                            text = classroom.title.orEmpty()
                        )

                        // Two parts are enough, so "T09:30" also yields "09:30h"; with fewer parts
                        // an empty Text is still placed in the Column.
                        Text(
                            text = if (infoClassroom.size > 1) "${infoClassroom[0]}:${infoClassroom[1]}h" else "",
                            style = TextStyle(fontSize = 12.sp)
                        )
                        // Equal minAge and maxAge select the single-age resource and different
                        // ones select the range resource, each filled with the unit word for the
                        // age unit; a null bound is passed as an empty string.
                        Text(
                            text = when (classroom.ageUnit) {
                                // For example, minAge 6 and maxAge 6 take the single-age branch,
                                // while 6 and 12 take the range branch; two null bounds also count
                                // as equal and give a single age with an empty number.
                                KidsClassroomAgeUnit.MONTH -> if (classroom.maxAge == classroom.minAge) stringResource(
                                    id = StringIds.kids_age_text_with_unit,
                                    classroom.minAge ?: "",
                                    stringResource(id = StringIds.kids_age_unit_months_text)
                                ) else stringResource(
                                    StringIds.kids_reservation_class_age,
                                    classroom.minAge ?: "",
                                    classroom.maxAge ?: "",
                                    stringResource(id = StringIds.kids_age_unit_months_text)
                                )

                                // Makes the same choice as the month branch but with the year unit
                                // word, so both branches must stay in step if the resource
                                // arguments change.
                                KidsClassroomAgeUnit.YEAR -> if (classroom.maxAge == classroom.minAge) stringResource(
                                    id = StringIds.kids_age_text_with_unit,
                                    classroom.minAge ?: "",
                                    stringResource(id = StringIds.kids_age_unit_years_text)
                                ) else stringResource(
                                    StringIds.kids_reservation_class_age,
                                    classroom.minAge ?: "",
                                    classroom.maxAge ?: "",
                                    stringResource(id = StringIds.kids_age_unit_years_text)
                                )

                                // A classroom without an age unit shows no age line.
                                null -> ""
                            },
                            style = TextStyle(fontSize = 12.sp)
                        )
                    }
                }
            }
        }
    }
}
