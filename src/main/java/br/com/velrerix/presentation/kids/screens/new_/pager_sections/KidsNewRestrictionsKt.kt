/*
 * Builds the restrictions page of the new-kid form from the view model's state and sends every
 * user change back to it as a KidsNewEvent through viewModel.onEvent. KidsNewRestrictions reads
 * the state once, draws four switch rows through KidsNewRestrictionItem, then shows a text field
 * for each of the food, allergy and special-need switches that is on, followed by an observations
 * field that is always shown. Apart from scroll position the page keeps no state of its own, so a
 * switch or field changes only after the view model updates its state and the page recomposes. The
 * photo switch has no matching text field.
 */
package br.com.velrerix.presentation.kids.screens.new_.pager_sections

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.velrerix.R.drawable as DrawableIds
import br.com.velrerix.R.string as StringIds
import br.com.velrerix.presentation.kids.screens.new_.KidsNewViewModel
import kidsnew.KidsNewEvent
import app.ui.textfield2.LimitedOutlinedTextField

/**
 * Stateless row: checked is drawn as given and the switch only reports the new value, so the
 * switch stays where it is unless the caller feeds the new value back in as checked.
 */
@Composable
fun KidsNewRestrictionItem(
    modifier: Modifier = Modifier,
    icon: Painter,
    title: String,
    checked: Boolean,
    onValueChange: (Boolean) -> Unit,
) {
    // The background is applied before the padding, so the surface colour and small shape cover
    // the full width including the 8dp inset. SpaceBetween with fillMaxWidth pushes the switch to
    // the right edge.
    Row(
        modifier = modifier
            .background(
                MaterialTheme.colors.surface,
                MaterialTheme.shapes.small,
            )
            .fillMaxWidth()
            .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Grouping the icon and title lets SpaceBetween treat them as one item placed against the
        // switch.
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The icon is decorative, with a null contentDescription, so the title text carries
            // the row's meaning for accessibility.
            Icon(
                painter = icon,
                contentDescription = null,
                tint = MaterialTheme.colors.secondary,
            )
            // Padding on an empty Spacer sizes it by the padding alone: 4dp on each side gives an
            // 8dp gap between icon and title.
            Spacer(modifier = Modifier.padding(4.dp))
            Text(
                text = title,
            )
        }

        Switch(
            checked = checked,
            onCheckedChange = { onValueChange(it) },
        )
    }
    // This spacer is emitted after the Row into the caller's layout, giving 8dp of space below
    // each row in a Column. In a Row parent it would add horizontal space instead.
    Spacer(modifier = Modifier.padding(4.dp))
}

/**
 * Takes the view model itself rather than state and callbacks, because it both reads state and
 * calls onEvent, the isFull flags and the goToNext methods.
 */
@Composable
fun KidsNewRestrictions(
    viewModel: KidsNewViewModel,
) {
    // Read once at the top so every switch and field below uses the same state object during this
    // composition.
    val state = viewModel.state.value

    // The shown fields can make the page taller than the screen, so it scrolls. This Column has
    // two children, so spacedBy adds one 8dp gap, between the header and the inner column.
    Column(
        modifier = Modifier
            .verticalScroll(
                state = rememberScrollState(),
            ),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(StringIds.kids_new_restrictions_section_header),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
        )

        // No arrangement is set here: the only gaps between rows come from each
        // KidsNewRestrictionItem's trailing spacer, and the text fields sit directly one under
        // another. The 24dp bottom padding leaves room below the last field.
        Column(
            modifier = Modifier
                .padding(
                    bottom = 24.dp,
                )
                .fillMaxWidth(),
        ) {
            // Each switch sends the new Boolean in its own event type; the four rows always appear
            // in this fixed order.
            KidsNewRestrictionItem(
                icon = painterResource(
                    DrawableIds.ic_kids_restriction_photo,
                ),
                title = stringResource(
                    StringIds.restrictions_photo_label,
                ),
                checked = state.hasPhotoRestriction,
                onValueChange = { viewModel.onEvent(KidsNewEvent.PhotoRestrictionChanged(it)) },
            )

            KidsNewRestrictionItem(
                icon = painterResource(
                    DrawableIds.ic_kids_restriction_food,
                ),
                title = stringResource(
                    StringIds.restrictions_food_label,
                ),
                checked = state.hasFoodRestriction,
                onValueChange = { viewModel.onEvent(KidsNewEvent.FoodRestrictionChanged(it)) },
            )

            // Turning this switch off only hides the allergy field below. This page sends no
            // AllergyTextChanged for that, so whether the text is cleared depends on how the view
            // model handles AllergyRestrictionChanged.
            KidsNewRestrictionItem(
                icon = painterResource(
                    DrawableIds.ic_kids_restriction_allergies,
                ),
                title = stringResource(
                    StringIds.restrictions_allergy_label,
                ),
                checked = state.hasAllergyRestriction,
                onValueChange = { viewModel.onEvent(KidsNewEvent.AllergyRestrictionChanged(it)) },
            )

            KidsNewRestrictionItem(
                icon = painterResource(
                    DrawableIds.ic_kids_special_needs,
                ),
                title = stringResource(
                    StringIds.restrictions_special_label,
                ),
                checked = state.hasSpecialNeedRestriction,
                onValueChange = {
                    viewModel.onEvent(
                        KidsNewEvent.SpecialNeedRestrictionChanged(it),
                    )
                },
            )

            // food restriction text field

            if (state.hasFoodRestriction) {
                // Shown only while the food switch is on; the text stays in the state when hidden.
                // Each edit is sent as an event first, and only then is isFoodFull read, so the
                // check sees the updated text. Swapping the two steps would move focus on the edit
                // before the limit is reached. With maxLength RESTRICTION_MAX_LENGTH, typing the last
                // allowed character can trigger goToNextFoodField.
                LimitedOutlinedTextField(
                    label = stringResource(
                        StringIds.restrictions_food_title,
                    ),
                    placeholder = stringResource(
                        StringIds.restrictions_food_placeholder,
                    ),
                    value = state.foodText,
                    maxLines = 4,
                    maxLength = KidsNewViewModel.RESTRICTION_MAX_LENGTH,
                    onValueChanged = {
                        viewModel.onEvent(KidsNewEvent.FoodTextChanged(it))
                        if (viewModel.isFoodFull)
                            viewModel.goToNextFoodField()
                    },
                    isRequired = true,
                    isError = state.foodError != null,
                )
            }

            // allergy restriction text field

            if (state.hasAllergyRestriction) {
                // Follows the same order as the food field: the text event is sent before
                // isAllergyFull is read. The error outline shows whenever allergyError is
                // non-null, whatever its content.
                LimitedOutlinedTextField(
                    label = stringResource(
                        StringIds.restrictions_allergy_title,
                    ),
                    placeholder = stringResource(
                        StringIds.restrictions_allergy_placeholder,
                    ),
                    value = state.allergyText,
                    maxLines = 4,
                    maxLength = KidsNewViewModel.RESTRICTION_MAX_LENGTH,
                    onValueChanged = {
                        viewModel.onEvent(KidsNewEvent.AllergyTextChanged(it))
                        if (viewModel.isAllergyFull)
                            viewModel.goToNextAllergyField()
                    },
                    isRequired = true,
                    isError = state.allergyError != null,
                )
            }

            // special need restriction text field

            if (state.hasSpecialNeedRestriction) {
                // Shares RESTRICTION_MAX_LENGTH with the food and allergy fields, so changing that
                // constant changes the limit of all three at once.
                LimitedOutlinedTextField(
                    label = stringResource(
                        StringIds.restrictions_special_title,
                    ),
                    placeholder = stringResource(
                        StringIds.restrictions_special_placeholder,
                    ),
                    value = state.specialNeedText,
                    maxLines = 4,
                    maxLength = KidsNewViewModel.RESTRICTION_MAX_LENGTH,
                    onValueChanged = {
                        viewModel.onEvent(KidsNewEvent.SpecialNeedTextChanged(it))
                        if (viewModel.isSpecialNeedFull)
                            viewModel.goToNextSpecialNeedField()
                    },
                    isRequired = true,
                    isError = state.specialNeedError != null,
                )
            }

            // observations text field

            Text(
                text = stringResource(StringIds.restrictions_observations_title),
                modifier = Modifier.padding(horizontal = 8.dp),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            )

            // Unlike the three restriction fields, this one has no label, is not marked required,
            // never shows an error, moves no focus when full, and uses the literal limit 120
            // rather than RESTRICTION_MAX_LENGTH.
            LimitedOutlinedTextField(
                placeholder = stringResource(
                    StringIds.restrictions_observations_placeholder,
                ),
                value = state.observationsText,
                maxLines = 4,
                maxLength = 120,
                onValueChanged = {
                    viewModel.onEvent(KidsNewEvent.ObservationsChanged(it))
                },
            )
        }
    }
}
