/*
 * Renders the kids check-out flow in Compose from two view-model flows: one for the list of
 * pending check-outs and one for creating a check-out. The list flow picks a loading indicator,
 * the selectable list body or an empty card. The create flow drives a loading dialog, an error
 * dialog, or navigation to the QR-code destination. Rows toggle selection through
 * setCheckoutSelected, the bottom button calls createCheckout, and scrolling to the end calls
 * loadMoreCheckouts only while canLoadMore is true. After each processed or failed creation, the
 * screen calls resetCreateCheckoutState.
 */
package br.com.velrerix.presentation.kids.screens.check_out

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Checkbox
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import ui.appbar.AppBar
import br.com.velrerix.R
import br.com.velrerix.presentation.base.compose.widgets.lazy_list.PagedLazyColumn
import br.com.velrerix.presentation.kids.screens.qr_code.ui.QrCodeUI
import button.PrimaryButton
import app.classroom2.ClassroomTagItem
import app.kids.destination.KidsDestination
import app.dialog.showAlertDialog
import app.dialog.showLoadingDialog
import states.DPSEmptyCard
import loading.LoadingIndicator
import formatter.DateFormatter
import app.ui.ProcessingState

@Composable
fun KidsCheckoutScreen(viewModel: KidsCheckoutViewModel, navHostController: NavHostController) {
    // System back goes to the kids home destination, just like the app bar's back arrow, instead
    // of popping the back stack.
    BackHandler {
        KidsDestination.KidsHome.navigate(navHostController)
    }
    Scaffold(
        topBar = {
            AppBar(
                title = stringResource(R.string.check_out_label),
                onBackPressed = {
                    KidsDestination.KidsHome.navigate(navHostController)
                }
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
        ) {
            // Reads the Compose state, so a new UI state recomposes this screen.
            val checkoutUI = viewModel.uiState.value
            //Dialogs
            val (showLoadingDialog, setShowLoadingDialog) = remember { mutableStateOf(false) }
            // Both dialog flags are remembered in this composable, so they survive recomposition.
            // Only the create-checkout branches below set them to true.
            val (showErrorDialog, setShowErrorDialog) = remember { mutableStateOf(false) }
            // showErrorDialog is passed as the dismissible argument, and onDismissRequest sets it
            // back to false.
            showAlertDialog(
                title = stringResource(R.string.kids_checkout_error_title),
                message = stringResource(R.string.kids_checkout_error_text),
                content = { Icon(imageVector = Icons.Filled.Warning, contentDescription = null) },
                dismissible = showErrorDialog,
                onDismissRequest = { setShowErrorDialog(false) },
                dismissButtonText = stringResource(R.string.label_try_again)
            )
            showLoadingDialog(
                visible = showLoadingDialog,
                text = stringResource(R.string.kids_checkout_validating_text)
            )

            // A processed but empty list and an error both show the same empty card. Idle draws
            // nothing.
            when (val uiState = viewModel.checkoutListStateFlow.collectAsState().value) {
                is ProcessingState.Processed -> if (uiState.data.isNotEmpty()) KidsCheckoutMainScreen(model = viewModel) else KidsCheckoutEmptyState()
                is ProcessingState.Error -> KidsCheckoutEmptyState()
                is ProcessingState.Processing -> LoadingIndicator(
                    stringResource(R.string.kids_checkout_loading_label)
                )

                is ProcessingState.Idle -> Unit
            }

            // This runs in the same Column as the list state, so the list or empty card stays
            // composed beneath the loading and error dialogs.
            when (val uiState = viewModel.createCheckoutStateFlow.collectAsState().value) {
                is ProcessingState.Processed -> {
                    // Hides the loading dialog opened by the Processing branch before navigating
                    // away.
                    setShowLoadingDialog(false)
                    // The QR screen is set up for check-out: checkedIn is false, and the texts use
                    // check-out strings. cardsUI comes from the uiState read at the top of this
                    // Column.
                    val qrCodeUI = QrCodeUI(
                        code = uiState.data,
                        cardsUI = checkoutUI.cardsUI,
                        title = stringResource(R.string.kids_checkout_qrcode_title),
                        subtitle = stringResource(R.string.kids_checkout_qrcode_subtitle),
                        label = stringResource(R.string.kids_qr_code_checkout_label),
                        successTitle = stringResource(R.string.kids_checkout_success_title),
                        successText = stringResource(R.string.kids_checkout_success_text),
                        buttonLabel = stringResource(R.string.check_out_label),
                        checkedIn = false,
                    )
                    // Navigation is issued first, and the create state is reset right after it in
                    // the same pass.
                    KidsDestination.CheckInQrCode.setResultAndNavigate(navHostController, qrCodeUI)
                    viewModel.resetCreateCheckoutState()
                }

                is ProcessingState.Error -> {
                    setShowLoadingDialog(false)
                    // Shows the error dialog, then resets the create state. The dialog flag lives
                    // in remember, so it stays set after the reset.
                    setShowErrorDialog(true); viewModel.resetCreateCheckoutState()
                }

                is ProcessingState.Processing -> setShowLoadingDialog(true)
                is ProcessingState.Idle -> Unit
            }
        }
    }
}

@Composable
private fun KidsCheckoutMainScreen(model: KidsCheckoutViewModel) {
    // The list and checkbox states come from uiState, while loadMoreStateFlow only drives the
    // paging indicator.
    val uiState = model.uiState.value
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top
    ) {
        // Only isProcessing from the load-more state reaches PagedLazyColumn, to show paging
        // progress.
        val loadMoreState = model.loadMoreStateFlow.collectAsState().value
        // canLoadMore is read once per composition and captured by onLoadMore. A load request is
        // skipped if no more pages were reported when this composition ran.
        val canLoadMore = model.canLoadMore
        PagedLazyColumn(
            modifier = Modifier.weight(1f),
            state = loadMoreState.isProcessing,
            onLoadMore = {
                if (canLoadMore) model.loadMoreCheckouts()
            }
        ) {
            // The top gap is a list item, so it scrolls away with the rows.
            item { Spacer(modifier = Modifier.height(16.dp)) }
            items(uiState.checkouts) {
                // A missing child gives an empty photo and name. The tag joins the classroom title
                // and the formatted start date with " | ", for example "Room A | <formatted
                // date>". An id missing from selectedCheckouts shows as unchecked.
                ClassroomTagItem(
                    logoUri = it.child?.photo.orEmpty(),
                    organizationTag = it.child?.fullName.orEmpty(),
                    classroomTag = stringResource(R.string.kids_check_out_card_classroom_tag, it.classroom?.title.toString() + " | " + DateFormatter.format(it.classroom?.startDate.orEmpty())),
                    bottomContent = {
                        Checkbox(
                            checked = uiState.selectedCheckouts[it.id] ?: false,
                            onCheckedChange = { checked -> model.setCheckoutSelected(it.id, checked) }
                        )
                    }
                )
            }
        }
        // weight(1f) on the list keeps this button pinned below it. The click calls createCheckout
        // without checking the selection here.
        PrimaryButton(
            modifier = Modifier.padding(
                start = 16.dp,
                end = 16.dp,
                bottom = 16.dp
            ),
            text = stringResource(id = R.string.generate_qr_code_label),
            onClick = { model.createCheckout() }
        )
    }
}

@Composable
private fun KidsCheckoutEmptyState() {
    DPSEmptyCard(
        imageModel = { Icon(imageVector = Icons.Filled.Info, contentDescription = null) },
        title = stringResource(R.string.kids_check_out_list_empty_title),
        subtitle = stringResource(id = R.string.kids_check_out_list_empty_message)
    )
}
