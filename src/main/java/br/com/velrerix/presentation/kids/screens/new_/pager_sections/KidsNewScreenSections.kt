/*
 * Builds the scrolling form for registering a new kid, made of a header and up to four bordered
 * sections: kid details, kinship, photo and an optional check-in authorization. Every input writes
 * back through the view model as a KidsNewEvent. After most changes it asks the matching
 * shouldValidate method and runs the matching validate method only when that returns true. Kinship
 * and photo are delegated to helper classes that receive the same form snapshot, the view model
 * and, for the photo, the sheet state and coroutine scope passed in here.
 */
package br.com.velrerix.presentation.kids.screens.new_.pager_sections

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.velrerix.R.color as ColorResources
import br.com.velrerix.R.drawable as DrawableIds
import br.com.velrerix.R
import br.com.velrerix.R.string as StringIds
import br.com.velrerix.domain.model.kids.Gender
import br.com.velrerix.presentation.kids.screens.new_.KidsNewViewModel
import dropdown.DropdownField
import kidsnew.KidsNewEvent
import kotlinx.coroutines.CoroutineScope
import app.text.transform.MaskVisualTransformation
import section.KidsSection
import app.ui.textfield.LabeledTextField

@Composable
fun KidsNewContent(
    modalBottomSheetState: ModalBottomSheetState,
    coroutineScope: CoroutineScope,
    viewModel: KidsNewViewModel
) {
    // Each field below reads from this one form snapshot, and the helper sections get it too, so
    // every part of this composition renders the same form values.
    val body = viewModel.formState.value
    // The context is captured here because the gender callback must turn resource ids into text,
    // and stringResource is composable and cannot be called inside onSelected, which runs outside
    // composition.
    val context = LocalContext.current

    // The whole form scrolls as a single column, with 8dp gaps between the header and each
    // section.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(
            text = stringResource(StringIds.kids_new_kid_section_header),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold
        )
        KidsSection(
            content = {
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Each keystroke dispatches NameChanged first and only then asks
                    // shouldValidateName, so validateName runs only when the view model reports
                    // that name validation is due. The field is capped at 120 characters and shows
                    // a counter against that cap.
                    LabeledTextField(
                        title = stringResource(StringIds.kid_section_name_label_title),
                        label = stringResource(StringIds.kid_section_name_label),
                        value = body.name,
                        maxLength = 120,
                        isError = body.isNameError,
                        errorMessageRes = body.nameErrorMessage,
                        onValueChange = {
                            viewModel.onEvent(KidsNewEvent.NameChanged(it))
                            if (viewModel.shouldValidateName()) viewModel.validateName()
                        },
                        showCounter = true,
                    )

                    // Same change-then-gated-validation sequence as the name field, with a 60
                    // character cap.
                    LabeledTextField(
                        title = stringResource(StringIds.kid_section_nickname_label_title),
                        label = stringResource(StringIds.kid_section_nickname_label),
                        value = body.nickname,
                        maxLength = 60,
                        isError = body.isNicknameError,
                        errorMessageRes = body.nicknameErrorMessage,
                        onValueChange = {
                            viewModel.onEvent(KidsNewEvent.NicknameChanged(it))
                            if (viewModel.shouldValidateNickname()) viewModel.validateNickname()
                        },
                        showCounter = true,
                    )

                    // Birthday and gender share one row, each with weight 1f, so they split the
                    // row width equally.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // The mask has eight # slots, matching maxLength 8, so the value keeps
                        // only the typed digits and the slashes are added on display; a raw value
                        // of 12345678 is drawn as 12/34/5678. A numeric keyboard is requested for
                        // this input.
                        LabeledTextField(
                            modifier = Modifier.weight(1f),
                            title = stringResource(StringIds.kid_section_birthday_label_title),
                            value = body.birthday,
                            label = stringResource(StringIds.kid_section_birthday_label),
                            maxLength = 8,
                            isError = body.isBirthdayError,
                            visualTransformation = MaskVisualTransformation("##/##/####"),
                            keyboardType = KeyboardType.Number,
                            errorMessageRes = body.birthdayErrorMessage,
                            onValueChange = {
                                viewModel.onEvent(KidsNewEvent.BirthdayChanged(it))
                                if (viewModel.shouldValidateBirthday()) viewModel.validateBirthday()
                            },
                        )

                        // The options come from the gender_options array, while the shown
                        // selection is the label of the current Gender. The dropdown text
                        // therefore matches an option only when that Gender's string equals one of
                        // the array entries.
                        DropdownField(
                            modifier = Modifier.weight(1f),
                            title = stringResource(StringIds.kid_section_gender_label_title),
                            label = stringResource(StringIds.kid_section_gender_label),
                            options = stringArrayResource(R.array.gender_options).toList(),
                            selected = stringResource(body.gender.stringResource),
                            onSelected = { selected ->
                                // Maps the selected label back to its Gender, falling back to NONE
                                val gender = Gender.values().find { context.getString(it.stringResource) == selected }
                                    ?: Gender.NONE
                                viewModel.onEvent(KidsNewEvent.GenderChanged(gender))
                                if (viewModel.shouldValidateGender()) viewModel.validateGender()
                            },
                            isError = body.isGenderError,
                            errorMessage = body.genderErrorMessage,
                        )
                    }
                }
            }
        )

        // The kinship and photo helpers are constructed anew on every composition with the current
        // snapshot, and their composable content is invoked right away, so they never hold stale
        // form values across recompositions.
        KidsSection(
            content = {
                Surface(
                    modifier = Modifier.padding(16.dp)
                ) {
                    KinshipField(
                        body,
                        viewModel,
                        context
                    ).KinshipFieldContent()
                }
            }
        )

        KidsSection(
            content = {
                Surface(
                    modifier = Modifier.padding(16.dp)
                ) {
                    PhotoPickerField(
                        modalBottomSheetState,
                        coroutineScope,
                        body,
                        viewModel
                    ).PhotoPickerContent()
                }
            }
        )

        // This section is composed only while the checkInCheckoutAuthorizedChildren flag in the UI
        // state is true; when the flag is false, neither the switch nor its message is present.
        if (viewModel.kidsNewUI.value.checkInCheckoutAuthorizedChildren) {
            KidsSection(
                content = {
                    Column(
                        modifier = Modifier.padding(16.dp)
                    ) {
                        // The switch reads the separate check-in authorization state rather than
                        // the form. A toggle only dispatches CheckInAuthorizationChanged, with no
                        // validation step afterwards.
                        KidsNewRestrictionItem(
                            icon = painterResource(DrawableIds.ic_checkin),
                            title = stringResource(StringIds.kids_check_in_out_authorization_label),
                            checked = viewModel.checkInAuthorizationState.value.isAuthorized,
                            onValueChange = {
                                viewModel.onEvent(KidsNewEvent.CheckInAuthorizationChanged(it))
                            },
                        )

                        // A bordered surface in the error colors framing the authorization
                        // message.
                        Surface(
                            modifier = Modifier
                                .border(
                                    width = 2.dp,
                                    color = colorResource(ColorResources.error),
                                    shape = MaterialTheme.shapes.small
                                ),
                            color = colorResource(ColorResources.error_background),
                            shape = MaterialTheme.shapes.small,
                            content = KidsNewSingletons.checkInOutAuthorizationMessage,
                        )
                    }
                }
            )
        }
    }
}
