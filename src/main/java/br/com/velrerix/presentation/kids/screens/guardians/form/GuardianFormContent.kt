/*
 * Renders the guardian create or edit form and sends every user input back to the view model.
 * GuardianFormContent reads the view model's guardian UI, form state and processing state. It
 * drives a loading dialog from the processing state and, on first composition, loads the guardian
 * together with a kid taken from the back stack. Each field handler posts an event and then
 * re-validates only when the view model allows it. The country picker is an Android view that
 * reports selections to the view model and is reset from the UI state on each update. Save is
 * posted only after canSave passes, and turning on the main-guardian switch needs a confirmation
 * first.
 */
package br.com.velrerix.presentation.kids.screens.guardians.form

import android.content.Context

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavController
import androidx.navigation.NavHostController

import br.com.velrerix.R
import br.com.velrerix.domain.model.kids.Kid
import br.com.velrerix.domain.model.kids.Kinship
import br.com.velrerix.presentation.base.compose.widgets.country_code_picker.CountryCodeDefaults
import br.com.velrerix.presentation.base.compose.widgets.country_code_picker.CountryInfo

import button.PrimaryButton

import card.FormCard

import com.hbb20.CountryCodePicker

import app.dialog.showConfirmDialog
import app.dialog.showLoadingDialog

import dropdown.DropdownField

import form.KidsNewSingletons
import form.GuardianFormUI
import form.KidsGuardiansFormState

import androidx.compose.ui.unit.dp

import app.kids.destination.KidsDestination
import app.ui.ProcessingState

import phone.PhoneNumberLength

import app.ui.textfield.LabeledTextField

import app.text.transform.MaskVisualTransformation
import app.text.transform.PhoneNumberVisualTransformation

import br.com.velrerix.presentation.kids.screens.new_.components.MainGuardianSwitch

@Composable
internal fun GuardianFormContent(
    viewModel: KidsGuardiansFormViewModel,
    navController: NavController,
    guardianId: Int?,
    padding: PaddingValues
) {
    val uiState = viewModel.guardianUi.value
    val formState = viewModel.formState.value
    val context = LocalContext.current
    // Idle() is the value seen until the flow emits, so the first composition takes the Idle
    // branch and leaves the dialog as it is.
    val processingState = viewModel.processingState.collectAsState(ProcessingState.Idle())

    // The loading dialog's visibility is remembered across recompositions; only the processing
    // state and the dialog's dismiss callback change it.
    val (showLoadingDialog, setShowLoadingDialog) = remember { mutableStateOf(false) }

    // This is evaluated on every recomposition: Processing turns the dialog on and Error turns it
    // off. Processed navigates through backToScreen, which casts navController, so the controller
    // passed in must be a NavHostController or the cast throws.
    when (processingState.value) {
        is ProcessingState.Idle -> {}
        is ProcessingState.Error -> hideLoadingDialog(setShowLoadingDialog)
        is ProcessingState.Processing -> setShowLoadingDialog(true)
        is ProcessingState.Processed -> {
            KidsDestination.KidsHome.backToScreen(navController as NavHostController)
        }
    }

    showLoadingDialog(
        visible = showLoadingDialog,
        text = stringResource(id = R.string.creating_guardian_dialog_text)
    ) { hideLoadingDialog(setShowLoadingDialog) }

    // Loads the guardian together with the kid handed over by the previous screen
    LaunchedEffect(true) {
        // The lookup returns null when there is no current entry or nothing is stored under the
        // key; loadGuardian then receives a null kid, just as guardianId is null when no id was
        // passed.
        val kid = navController.currentBackStackEntry?.savedStateHandle?.get<Kid>(
            KidsDestination.KidsGuardiansForm.argumentKey
        )
        viewModel.loadGuardian(guardianId, kid)
    }

    Box(
        modifier = Modifier
            .padding(padding)
    ) {
        // SpaceBetween keeps the form cards at the top and pushes the save button to the bottom of
        // the filled area.
        Column(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            Column {
                FormCard {
                    GuardianFormFields(
                        formState = formState,
                        viewModel = viewModel,
                        context = context,
                        guardianUi = uiState
                    )
                }

                // The switch and its confirm dialog appear while the guardian is not the main one
                // yet (the save then makes it main); the dialog flag is remembered inside this
                // branch, so it resets if the branch leaves composition.
                if (viewModel.guardian?.isMain != true) {
                    val (showMainGuardianConfirmDialog, setShowMainGuardianConfirmDialog) =
                        remember { mutableStateOf(false) }
                    // The dialog is visible only while the remembered flag is true. Confirming
                    // posts MainGuardianChanged(true), and cancelling posts nothing, so the switch
                    // stays off.
                    showConfirmDialog(
                        text = stringResource(id = R.string.new_main_guardian_dialog_text),
                        cancelButtonText = stringResource(id = R.string.label_cancel),
                        confirmButtonText = stringResource(id = R.string.label_confirm),
                        onPositiveClick = { onShowMainGuardianDialog(viewModel) },
                        onNegativeClick = {},
                        showDialog = showMainGuardianConfirmDialog,
                        setShowDialog = setShowMainGuardianConfirmDialog
                    )
                    Spacer(modifier = Modifier.padding(top = 8.dp))
                    FormCard {
                        MainGuardianDialogSurface(
                            formState = formState,
                            setShowDialog = setShowMainGuardianConfirmDialog,
                            viewModel = viewModel
                        )
                    }
                }
            }

            // Validation and saving happen in onSaveClicked; the button itself does no checks.
            PrimaryButton(
                text = stringResource(R.string.label_save),
                color = MaterialTheme.colors.primary,
                onClick = {
                    onSaveClicked(viewModel = viewModel)
                }
            )
        }
    }
}

private fun hideLoadingDialog(setShowLoadingDialog: (Boolean) -> Unit) {
    setShowLoadingDialog(false)
}

/**
 * Each field shows its error styling while the matching error in formState is non-null, and each
 * change goes through one of the on*Changed handlers below.
 */
@Composable
private fun GuardianFormFields(
    formState: KidsGuardiansFormState,
    viewModel: KidsGuardiansFormViewModel,
    context: Context,
    guardianUi: GuardianFormUI
) {
    Column(modifier = Modifier.padding(16.dp)) {
        LabeledTextField(
            label = stringResource(id = R.string.guardian_form_name_label),
            value = formState.name,
            onValueChange = { onNameChanged(viewModel, it) },
            isError = formState.nameError != null
        )
        // The dropdown works with localized text: the selected label comes from the current
        // kinship's string resource, and onKinshipSelected maps the chosen text back to a Kinship.
        DropdownField(
            modifier = Modifier.padding(top = 8.dp),
            label = stringResource(id = R.string.kid_form_relation_label),
            options = stringArrayResource(id = R.array.guardian_form_relation_options)
                .toList(),
            selected = stringResource(id = formState.kinship.stringResource),
            onSelected = { onKinshipSelected(viewModel, context, it) },
            isError = formState.kinshipError != null,
        )
        // The mask changes only what is displayed, so formState.cpf holds the raw input. For
        // example, 12345678901 is shown as 123.456.789-01, and the mask's eleven # slots match
        // maxLength.
        LabeledTextField(
            modifier = Modifier.padding(top = 8.dp),
            label = stringResource(id = R.string.guardian_form_cpf_label),
            maxLength = 11,
            value = formState.cpf,
            onValueChange = { onCpfChanged(viewModel, it) },
            visualTransformation = MaskVisualTransformation("###.###.###-##"),
            keyboardType = KeyboardType.Number,
            isError = formState.cpfError != null,
        )
        LabeledTextField(
            modifier = Modifier.padding(top = 8.dp),
            label = stringResource(id = R.string.guardian_form_email_label),
            value = formState.email,
            onValueChange = {
                onEmailChanged(viewModel, it)
            },
            isError = formState.emailError != null
        )
        // The length limit comes from viewModel.countryCode, while the display formatting uses
        // guardianUi.country.nameCode, so both depend on the selected country but are read from
        // different sources.
        LabeledTextField(
            modifier = Modifier.padding(top = 8.dp),
            label = stringResource(id = R.string.guardian_form_phone_label),
            maxLength = PhoneNumberLength.maxLength(viewModel.countryCode),
            value = formState.phone,
            onValueChange = {
                onPhoneChanged(viewModel, it)
            },
            visualTransformation = PhoneNumberVisualTransformation(guardianUi.country.nameCode),
            keyboardType = KeyboardType.Phone,
            isError = formState.phoneError != null,
            leadingIcon = {
                CountryCodeView(viewModel, guardianUi)
            })
    }
}

/**
 * The change event is posted before the check, and validateName runs only when shouldValidateName
 * returns true, which lets the view model decide when errors start showing. The other field
 * handlers follow the same pattern.
 */
private fun onNameChanged(viewModel: KidsGuardiansFormViewModel, name: String) {
    viewModel.onEvent(KidsNewSingletons.NameChanged(name))
    if (viewModel.shouldValidateName()) {
        viewModel.validateName()
    }
}

private fun onKinshipSelected(
    viewModel: KidsGuardiansFormViewModel,
    context: Context,
    selectedText: String
) {
    // The label is matched against each Kinship's string in the current context. Text that matches
    // no value becomes Kinship.NONE rather than failing, which works only while the string array
    // and the enum's resources stay in step.
    val newKinship = Kinship.values()
        .find { context.getString(it.stringResource) == selectedText }
        ?: Kinship.NONE
    viewModel.onEvent(KidsNewSingletons.KinshipChanged(newKinship))
    if (viewModel.shouldValidateKinship()) {
        viewModel.validateKinship()
    }
}

private fun onCpfChanged(viewModel: KidsGuardiansFormViewModel, cpf: String) {
    viewModel.onEvent(KidsNewSingletons.CpfChanged(cpf))
    if (viewModel.shouldValidateCpf()) {
        viewModel.validateCpf()
    }
}

private fun onEmailChanged(viewModel: KidsGuardiansFormViewModel, email: String) {
    viewModel.onEvent(KidsNewSingletons.EmailChanged(email))
    if (viewModel.shouldValidateEmail()) {
        viewModel.validateEmail()
    }
}

private fun onPhoneChanged(viewModel: KidsGuardiansFormViewModel, phone: String) {
    viewModel.onEvent(KidsNewSingletons.PhoneChanged(phone))
    if (viewModel.shouldValidatePhone()) {
        viewModel.validatePhone()
    }
}

@Composable
private fun CountryCodeView(
    viewModel: KidsGuardiansFormViewModel,
    guardianUi: GuardianFormUI
) {
    // The factory builds the picker once; update runs on each recomposition with the current
    // guardianUi, which keeps the picker aligned with the state.
    AndroidView(
        factory = { createCountryCodePicker(viewModel, it) },
        update = { updateCountryCode(guardianUi, it) }
    )
}

private fun createCountryCodePicker(
    viewModel: KidsGuardiansFormViewModel,
    context: Context
): CountryCodePicker {
    // The picker hides the country name code and full name, uses the default preference list, and
    // reports each change through its listener to onCountrySelected.
    return CountryCodePicker(context).apply {
        showNameCode(false)
        showFullName(false)
        setCountryPreference(CountryCodeDefaults.countryPreference())
        setOnCountryChangeListener {
            onCountrySelected(viewModel, this)
        }
    }
}

/**
 * The country's name code, dialing code and name are read from the picker's current selection and
 * passed together as one CountryInfo.
 */
private fun onCountrySelected(
    viewModel: KidsGuardiansFormViewModel,
    picker: CountryCodePicker
) {
    viewModel.updateCountry(
        CountryInfo(
            nameCode = picker.selectedCountryNameCode,
            code = picker.selectedCountryCode,
            name = picker.selectedCountryName
        )
    )
}

private fun updateCountryCode(guardianUi: GuardianFormUI, view: CountryCodePicker) {
    // The picker is set by the state's country name code.
    view.setCountryForNameCode(guardianUi.country.nameCode)
}

/**
 * When canSave returns false nothing is posted, and any feedback has to come from the view model.
 */
private fun onSaveClicked(viewModel: KidsGuardiansFormViewModel) {
    if (viewModel.canSave()) {
        viewModel.onEvent(KidsNewSingletons.Save)
    }
}

@Composable
private fun MainGuardianDialogSurface(
    formState: KidsGuardiansFormState,
    setShowDialog: (Boolean) -> Unit,
    viewModel: KidsGuardiansFormViewModel
) {
    Surface(modifier = Modifier.padding(16.dp)) {
        MainGuardianDialog(
            formState = formState,
            setShowDialog = setShowDialog,
            viewModel = viewModel
        )
    }
}

/**
 * The switch reflects formState.isMain, but toggling it does not change that value directly;
 * onMainGuardianConfirm decides what happens.
 */
@Composable
private fun MainGuardianDialog(
    formState: KidsGuardiansFormState,
    setShowDialog: (Boolean) -> Unit,
    viewModel: KidsGuardiansFormViewModel
) {
    MainGuardianSwitch(
        checked = formState.isMain,
        onValueChange = {
            onMainGuardianConfirm(
                formState = formState,
                setShowDialog = setShowDialog,
                viewModel = viewModel,
                checked = it
            )
        },
    )
}

/**
 * While the form is not main, any toggle only opens the confirm dialog, and the value changes
 * after confirmation via onShowMainGuardianDialog. Once the form is main, toggles post the checked
 * value directly. For example: off, flip on, dialog, confirm, MainGuardianChanged(true); a later
 * flip off posts MainGuardianChanged(false) with no dialog.
 */
private fun onMainGuardianConfirm(
    formState: KidsGuardiansFormState,
    setShowDialog: (Boolean) -> Unit,
    viewModel: KidsGuardiansFormViewModel,
    checked: Boolean
) {
    if (!formState.isMain) {
        setShowDialog(true)
    } else {
        viewModel.onEvent(KidsNewSingletons.MainGuardianChanged(checked))
    }
}

/**
 * The event always posts true, whatever the switch showed when the dialog opened.
 */
private fun onShowMainGuardianDialog(viewModel: KidsGuardiansFormViewModel) {
    viewModel.onEvent(KidsNewSingletons.MainGuardianChanged(true))
}
