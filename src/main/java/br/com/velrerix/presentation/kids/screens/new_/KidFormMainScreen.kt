/*
 * Builds the screen for creating or editing a kid. KidFormMainScreen reads any kid passed through
 * the navigation back stack, hands it to the view model, and wraps the form in a scaffold with an
 * app bar. It then watches the view model's kidState stream and turns each Resource state into one
 * of three local dialog flags (loading, success, error), which drive the dialogs. KidFormContent
 * shows the terms page until terms are accepted, then a two-page pager with a step indicator and a
 * button bar. KidAlertDialog clears its own flag before running the caller's button or dismiss
 * action.
 */
package br.com.velrerix.presentation.kids.screens.new_

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import br.com.velrerix.R
import br.com.velrerix.domain.model.kids.Kid
import br.com.velrerix.presentation.kids.screens.new_.components.ButtonContainer
import br.com.velrerix.presentation.kids.screens.new_.components.StepIndicator
import br.com.velrerix.presentation.kids.screens.new_.pager_sections.KidsNewRestrictions
import br.com.velrerix.presentation.kids.screens.new_.pager_sections.KidTermPage
import br.com.velrerix.presentation.kids.screens.new_.pager_sections.KidsNewContent
import app.button.DialogButton
import app.dialog.showConfirmDialog
import app.dialog.showLoadingDialog
import app.kids.destination.KidsDestination
import kotlinx.coroutines.CoroutineScope
import resource.Resource
import theme.AppTheme
import ui.appbar.AppBar

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun KidFormMainScreen(
    scope: CoroutineScope,
    state: ModalBottomSheetState,
    viewModel: KidsNewViewModel,
    navHostController: NavHostController,
) {
    // rememberScaffoldState() returns a remembered object, so this key stays the same across
    // recompositions and the block runs once each time the screen enters composition.
    LaunchedEffect(rememberScaffoldState()) {
        // The kid to edit, if any, is handed over through the back stack entry
        val kid: Kid? = navHostController.currentBackStackEntry?.savedStateHandle?.get(KidsDestination.KidsNew.argumentKey)
        // A null kid here means nothing was stored under the key, so the view model is handed
        // null.
        viewModel.setKid(kid)
    }

    val kidsNewUI: KidsNewUI = viewModel.kidsNewUI.value

    AppTheme {
        // The title uses the kid's fullName when one is set, otherwise the generic new-kid title;
        // the back action pops this screen.
        Scaffold(
            topBar = {
                val title = kidsNewUI.kid?.fullName ?: stringResource(R.string.kids_new_toolbar_title)
                AppBar(title, { navHostController.popBackStack() })
            }
        ) { paddingValues ->
            Box(modifier = Modifier.padding(paddingValues)) {
                // Collection starts from Resource.Idle, so no dialog is shown before the flow
                // first emits.
                val result = viewModel.kidState.collectAsState(initial = Resource.Idle()).value

                // Holds the kid returned by a successful save, so the add-guardian button can pass
                // it on. It survives recomposition but not leaving composition.
                val kidResponse = remember { mutableStateOf<Kid?>(null) }
                // Destructuring a MutableState gives its current value and its setter.
                val (showLoadingDialog, setShowLoadingDialog) = remember { mutableStateOf(false) }
                val (showSuccessDialog, setShowSuccessDialog) = remember { mutableStateOf(false) }
                val (showErrorDialog, setShowErrorDialog) = remember { mutableStateOf(false) }

                // isEdit() picks the success title, for example an edit message instead of a
                // creation message.
                val successMessage = if (viewModel.isEdit()) stringResource(R.string.kids_edit_success_message)
                else stringResource(R.string.kids_new_success_message)
                val loadingText = stringResource(R.string.creating_kid_dialog_text)

                // The loading dialog is visible while its flag is true, and dismissing it clears
                // the flag.
                showLoadingDialog(showLoadingDialog, loadingText, { setShowLoadingDialog(false) })

                // The error dialog shows kidsRegistrationError as its text; both OK and dismissal
                // return to KidsHome.
                KidAlertDialog(
                    icon = NewScreenComposables.errorIconContent as @Composable () -> Unit,
                    title = stringResource(R.string.kid_section_negative_dialog_title),
                    text = kidsNewUI.kidsRegistrationError,
                    showDialog = showErrorDialog,
                    setShowDialog = setShowErrorDialog,
                    firstButtonText = stringResource(R.string.label_ok),
                    firstButtonAction = { KidsDestination.KidsHome.backToScreen(navHostController) },
                    dismissAction = { KidsDestination.KidsHome.backToScreen(navHostController) }
                )

                // In the second button, navigate runs before the savedStateHandle write so that
                // currentBackStackEntry is already the guardians form entry and the kid lands
                // there, not on this screen's entry.
                KidAlertDialog(
                    icon = NewScreenComposables.successIconContent as @Composable () -> Unit,
                    title = successMessage,
                    text = stringResource(R.string.kid_section_positive_dialog_text),
                    showDialog = showSuccessDialog,
                    setShowDialog = setShowSuccessDialog,
                    firstButtonText = stringResource(R.string.kid_section_positive_dialog_finalize_button),
                    firstButtonAction = { KidsDestination.KidsHome.backToScreen(navHostController) },
                    secondButtonText = stringResource(R.string.kid_section_positive_dialog_add_guardian_button),
                    secondButtonAction = {
                        navHostController.navigate(KidsDestination.KidsGuardiansForm.createPath(null))
                        navHostController.currentBackStackEntry?.savedStateHandle?.set(KidsDestination.KidsGuardiansForm.argumentKey, kidResponse.value)
                    }
                )

                // This effect restarts whenever result changes and maps each Resource state onto
                // the dialog flags.
                LaunchedEffect(result) {
                    when (result) {
                        is Resource.Error -> {
                            // The loading flag is cleared first so the loading and error dialogs
                            // are never shown together.
                            setShowLoadingDialog(false)
                            setShowErrorDialog(true)
                        }
                        is Resource.Success -> {
                            // The kid is stored before the success dialog opens, so the
                            // add-guardian action already has it.
                            kidResponse.value = result.data
                            setShowLoadingDialog(false)
                            setShowSuccessDialog(true)
                        }
                        is Resource.Loading -> setShowLoadingDialog(true)
                        is Resource.Idle -> Unit
                    }
                }

                // The form is drawn after the dialog composables inside the same Box.
                KidFormContent(viewModel, scope, state)
            }
        }
    }
}

@OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class)
@Composable
internal fun KidFormContent(
    viewModel: KidsNewViewModel,
    scope: CoroutineScope,
    state: ModalBottomSheetState
) {
    // step is 0 on the first page and 1 on the restrictions page, and it drives the button bar's
    // look.
    val step = viewModel.kidsNewUI.value.step
    // The initial value is true, so the form is shown rather than the terms page until the
    // LiveData emits.
    val termsAccepted by viewModel.termsAccepted.observeAsState(true)
    // Worked values: step 0 gives alpha 0f and 20.dp padding; step 1 gives alpha 1f and 0.dp.
    val buttonAlpha = if (step > 0) 1f else 0f
    val buttonPadding = (if (step > 0) 0 else 20).dp
    // The fixed count of 2 must match the StepIndicator count and the two branches of the page
    // when.
    val pagerState = rememberPagerState(pageCount = { 2 })

    Column(modifier = Modifier.fillMaxSize()) {
        if (!termsAccepted) {
            KidTermPage(viewModel)
        } else {
            // weight(1f) lets this column take the leftover height, which keeps the button bar at
            // the bottom.
            Column(modifier = Modifier.weight(1f)) {
                StepIndicator(count = 2, currentIndex = step)
                // The pager's own page index and the view model's step are kept separately;
                // ButtonContainer receives both.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.padding(12.dp),
                    verticalAlignment = Alignment.Top
                ) { page ->
                    when (page) {
                        0 -> KidsNewContent(state, scope, viewModel)
                        1 -> KidsNewRestrictions(viewModel)
                    }
                }
            }
            // ButtonContainer gets the pager state and scope so its buttons can move between
            // pages.
            ButtonContainer(
                Modifier.fillMaxWidth().padding(horizontal = 12.dp),
                viewModel,
                step,
                buttonAlpha,
                buttonPadding,
                pagerState,
                scope
            )
            // Adds a gap below the button bar.
            Spacer(modifier = Modifier.padding(8.dp))
        }
    }
}

/**
 * Wraps showConfirmDialog with one required button and one optional button. Every button and the
 * dismiss request clear the flag before running their action, so the dialog closes even if the
 * action navigates away.
 */
@Composable
internal fun KidAlertDialog(
    icon: @Composable () -> Unit,
    title: String,
    text: String,
    showDialog: Boolean,
    setShowDialog: (Boolean) -> Unit,
    firstButtonText: String,
    firstButtonAction: () -> Unit,
    secondButtonText: String? = null,
    secondButtonAction: (() -> Unit)? = null,
    dismissAction: () -> Unit = {}
) {
    // Visibility follows showDialog alone; the caller owns that flag.
    showConfirmDialog(
        extraContent = icon,
        title = title,
        subtitle = text,
        button = {
            DialogButton(
                text = firstButtonText,
                onClick = {
                    setShowDialog(false)
                    firstButtonAction()
                },
                color = MaterialTheme.colors.secondary
            )
            if (secondButtonText != null && secondButtonAction != null) {
                // The second button appears only when both its text and its action are non-null.
                DialogButton(
                    text = secondButtonText,
                    onClick = {
                        setShowDialog(false)
                        secondButtonAction()
                    },
                    color = MaterialTheme.colors.secondary,
                )
            }
        },
        onDismissRequest = {
            setShowDialog(false)
            dismissAction()
        },
        visible = showDialog
    )
}
