/*
 * Builds the kids check-in screen: a two-page pager where reservations are ticked on the first
 * page, or a classroom is picked per kid on the second, and one continue button below both. Each
 * page reads its own load-result flow from KidsCheckInViewModel plus the shared viewState, and
 * calls back into the view model to change selections. With the printer module enabled, the button
 * sends the built kid cards to the printer screen. Otherwise the view model creates the check-in,
 * and its result flow drives a loading dialog, an error dialog or navigation to the QR code
 * screen, after which that result is reset.
 */
package br.com.velrerix.presentation.kids.screens.check_in

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonColors
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Checkbox
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import br.com.velrerix.presentation.kids.screens.check_in_with_printer.ui.PrinterUI
import br.com.velrerix.presentation.kids.screens.qr_code.ui.KidCardUI
import br.com.velrerix.presentation.kids.screens.qr_code.ui.QrCodeUI
import br.com.velrerix.R.string as StringIds
import button.PrimaryButton
import app.classroom2.ClassroomTagItem
import formatter.DateFormatter
import app.kids.destination.KidsDestination
import app.dialog.showAlertDialog
import app.dialog.showLoadingDialog
import states.DPSEmptyCard
import loading.Loading
import app.classroom.ClassroomSelector
import app.ui.ProcessingState
import ui.appbar.AppBar
import kotlinx.coroutines.launch

/**
 * Hosts the pager, the continue button and both dialogs; the back key and the app bar arrow run
 * the same KidsHome.backToScreen call, so both leave the screen the same way.
 */
@Composable
fun KidsCheckInMainScreen(
    viewModel: KidsCheckInViewModel,
    navHostController: NavHostController
) {
    BackHandler {
        KidsDestination.KidsHome.backToScreen(navHostController)
    }

    Scaffold(
        topBar = {
            AppBar(
                title = stringResource(StringIds.check_in_label),
                onBackPressed = { KidsDestination.KidsHome.backToScreen(navHostController) }
            )
        }
    ) { paddingValues ->
        val context = LocalContext.current
        // Each flag is destructured into value and setter and kept across recompositions by
        // remember; only the effect below sets the loading flag, and only the error dialog's
        // dismiss request clears the error flag.
        val (showLoadingDialog, setShowLoadingDialog) = remember { mutableStateOf(false) }
        val (showErrorDialog, setShowErrorDialog) = remember { mutableStateOf(false) }
        val checkInUI = viewModel.viewState.value
        // collectAsState with no initial value means checkInResult is a StateFlow; its current
        // value is the key of the LaunchedEffect below, so each new result restarts that effect.
        val createCheckInResponse = viewModel.checkInResult.collectAsState().value

        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .padding(vertical = 16.dp)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
            ) {
                // Page 0 lists reservations and page 1 lists kids without one; the when below and
                // the section buttons both rely on these indexes, so adding a page means changing
                // pageCount, the when and the buttons together.
                val pagerState = rememberPagerState(pageCount = { 2 })
                CheckInSectionButtons(pagerState = pagerState)
                // weight(1f) gives the pager the height left after the section buttons, which
                // keeps the continue button at the bottom.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier
                        .weight(1f)
                ) { page ->
                    when (page) {
                        0 -> KidsCheckInWithReservation(viewModel = viewModel)
                        1 -> KidsCheckInWithoutReservation(viewModel = viewModel)
                    }
                }
                // Enabled only when classroomSelection has at least one entry, whichever page is
                // on screen.
                PrimaryButton(
                    modifier = Modifier
                        .padding(horizontal = 16.dp),
                    enabled = checkInUI.classroomSelection.isNotEmpty(),
                    text = stringResource(StringIds.label_continue),
                    onClick = {
                        if (viewModel.isPrinterModuleEnabled()) {
                            // The printer path never calls createCheckIn, so the result flow and
                            // its dialogs play no part; the cards built here go to the printer
                            // screen instead.
                            val kidCardUIs = viewModel.buildKidCards()
                            // Each kid's resource uri to its classroom's, the pairs the printer's
                            // check-in sends.
                            val map = kidCardUIs.associate { kidsCheckInCardUI ->
                                kidsCheckInCardUI.kidResourceUri.orEmpty() to kidsCheckInCardUI.classroomResourceUri.orEmpty()
                            }
                            // associate keeps the last pair for a repeated key, so two cards
                            // sharing a kid uri, or both lacking one and mapping to an empty key,
                            // leave fewer map entries than cards; PrinterUI receives both the full
                            // card list and this map.
                            navigateToPrinter(
                                navController = navHostController,
                                map = map,
                                kidCardUIs = kidCardUIs
                            )
                        } else {
                            // The outcome is not handled here; it arrives through checkInResult
                            // and is handled by the LaunchedEffect below.
                            viewModel.createCheckIn()
                        }
                    }
                )
            }

            // Follows the flag set by the effect: true on Processing, false on Error or Processed,
            // while Idle leaves it as it was.
            showLoadingDialog(
                visible = showLoadingDialog,
                text = stringResource(StringIds.creating_check_in_label)
            )

            // The error flag is passed as dismissible and only the dismiss request clears it; the
            // check-in result itself stays on Error until another value arrives.
            showAlertDialog(
                title = stringResource(StringIds.check_in_error_label),
                dismissButtonText = stringResource(StringIds.label_back),
                dismissible = showErrorDialog,
                onDismissRequest = { setShowErrorDialog(false) }
            )

            // Reage ao resultado da criação do check in
            LaunchedEffect(createCheckInResponse) {
                // LaunchedEffect compares keys with equals, so a result equal to the previous one
                // does not run this block again.
                when (createCheckInResponse) {
                    is ProcessingState.Error -> {
                        // Loading is hidden before the error dialog opens so the two dialogs do
                        // not stack.
                        setShowLoadingDialog(false)
                        setShowErrorDialog(true)
                    }

                    is ProcessingState.Idle -> {
                        // Não faz nada
                    }

                    is ProcessingState.Processed -> {
                        setShowLoadingDialog(false)
                        // Strings come from context.getString because stringResource is composable
                        // and cannot be called inside this coroutine; buildKidCards is called
                        // again here rather than reused from the button click.
                        navigateToQrCode(
                            navController = navHostController,
                            qrCodeUI = QrCodeUI(
                                createCheckInResponse.data.code.orEmpty(),
                                viewModel.buildKidCards(),
                                context.getString(StringIds.kids_check_in_qrcode_title),
                                context.getString(StringIds.kids_check_in_qrcode_subtitle),
                                context.getString(StringIds.kids_qr_code_check_in_label),
                                context.getString(StringIds.kids_check_in_success_title),
                                context.getString(StringIds.kids_check_in_success_text),
                                context.getString(StringIds.check_in_label)
                            )
                        )
                        // Without this call, a Processed value still held when the screen
                        // re-enters composition would start the effect again and navigate to the
                        // QR code a second time.
                        viewModel.resetCreateCheckInState()
                    }

                    is ProcessingState.Processing -> {
                        setShowLoadingDialog(true)
                    }
                }
            }
        }
    }
}

/**
 * Wraps the card list and the uri pairs in one PrinterUI and hands it to the printer destination
 * through setResultAndNavigate.
 */
private fun navigateToPrinter(
    navController: NavHostController,
    map: Map<String, String>,
    kidCardUIs: List<KidCardUI>
) {
    KidsDestination.CheckInWithPrinter.setResultAndNavigate(navController, PrinterUI(kidCardUIs, map))
}

/**
 * Counterpart for the non-printer path, called only from the Processed branch of the effect.
 */
private fun navigateToQrCode(
    navController: NavHostController,
    qrCodeUI: QrCodeUI
) {
    KidsDestination.CheckInQrCode.setResultAndNavigate(navController, qrCodeUI)
}

/**
 * Exibe a lista de reservas para Kids
 *
 * @param viewModel ViewModel da tela
 */
@Composable
private fun KidsCheckInWithReservation(
    viewModel: KidsCheckInViewModel
) {
    // viewState supplies the reservations and their selection; reservationResult only decides
    // which of the four states is rendered.
    val checkInUI = viewModel.viewState.value
    val result by viewModel.reservationResult.collectAsState()

    Column {
        // Idle renders an empty Column, and both a successful load with no reservations and a
        // failed load fall back to NoCheckInFound.
        when (result) {
            is ProcessingState.Idle -> {
                // Não faz nada
            }

            is ProcessingState.Processing -> {
                Loading(text = stringResource(StringIds.loading))
            }

            is ProcessingState.Processed -> {
                if (checkInUI.reservations.isNotEmpty()) {
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize(),
                        contentPadding = PaddingValues(16.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // A fixed header item from CheckInComposables precedes the reservation
                        // rows.
                        item(content = CheckInComposables.withReservationItemLambda)

                        items(checkInUI.reservations) { kidsReservation ->
                            val child = kidsReservation.child
                            val classroom = kidsReservation.classroom
                            // A missing classroom or start date passes an empty string to
                            // DateFormatter.
                            val date = DateFormatter.format(classroom?.startDate.orEmpty())
                            val photo = child?.photo
                            val fullName = child?.fullName
                            val classroomDate = "${classroom?.title} | $date"
                            // The title and formatted date, joined by a bar, fill the placeholder
                            // of the classroom tag resource; a classroom titled Room A gives Room
                            // A followed by a bar and its date inside that text.
                            val tag = stringResource(
                                id = StringIds.kids_check_in_card_classroom_tag,
                                classroomDate
                            )
                            // The checkbox reads reservationSelection by the child's resource uri
                            // and is checked only when the stored value is exactly true, so a
                            // missing key leaves it unchecked, and two reservations for the same
                            // child share one key and one checked state; toggling sends the whole
                            // reservation and the new value to updateReservationSelection.
                            ClassroomTagItem(
                                logoUri = photo,
                                organizationTag = fullName,
                                bottomContent = {
                                    Checkbox(
                                        checked = checkInUI.reservationSelection[kidsReservation.child?.resourceUri] == true,
                                        onCheckedChange = { next ->
                                            viewModel.updateReservationSelection(
                                                reservation = kidsReservation,
                                                selected = next
                                            )
                                        }
                                    )
                                },
                                classroomTag = tag
                            )
                        }
                    }
                } else {
                    NoCheckInFound()
                }
            }

            is ProcessingState.Error -> {
                NoCheckInFound()
            }
        }
    }
}

/**
 * Exibe a lista de inscritos para Kids
 *
 * @param viewModel ViewModel da tela
 */
@Composable
private fun KidsCheckInWithoutReservation(
    viewModel: KidsCheckInViewModel
) {
    // Same four-state layout as the reservation page, driven by withoutReservationResult and the
    // kids list in viewState.
    val checkInUI = viewModel.viewState.value
    val result by viewModel.withoutReservationResult.collectAsState()

    Column {
        when (result) {
            is ProcessingState.Idle -> {
                // Não faz nada
            }

            is ProcessingState.Processing -> {
                Loading(text = stringResource(StringIds.loading))
            }

            is ProcessingState.Processed -> {
                if (checkInUI.kids.isNotEmpty()) {
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize(),
                        contentPadding = PaddingValues(16.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        item(content = CheckInComposables.withoutReservationItemLambda)

                        items(checkInUI.kids) { kidsUI ->
                            val photo = kidsUI.photo
                            val fullName = kidsUI.fullName
                            // The chosen classroom is keyed by the kid's resourceUri, while the
                            // warnings below are looked up by the kid's id, so the two maps use
                            // different keys.
                            val selectedClassroom = checkInUI.classroomSelection[kidsUI.resourceUri]
                            val classroomTitle = selectedClassroom?.title.orEmpty()
                            val kidsList = kidsUI.availableClassrooms.orEmpty()
                            // With no entry for this kid or no warnings in it, the message falls
                            // back to the StringIds.empty resource.
                            val safeMessage = checkInUI.kidClassrooms[kidsUI.id]?.warnings
                            val message = stringResource(id = safeMessage?.stringRes ?: StringIds.empty)
                            val classroomTag = stringResource(id = StringIds.kids_select_class_for_check_in)
                            // The selector works on titles: options are the classroom titles, with
                            // null titles shown as empty strings, and a picked title is mapped
                            // back with firstOrNull, so duplicate titles resolve to the first
                            // classroom and an unmatched title sends null to
                            // updateClassroomSelection.
                            ClassroomSelector(
                                avatarUrl = photo,
                                title = fullName,
                                selectedClassroomName = classroomTitle,
                                onSelectClassroom = { title ->
                                    viewModel.updateClassroomSelection(
                                        childUri = kidsUI.resourceUri,
                                        classroom = kidsList.firstOrNull { it.title == title }
                                    )
                                },
                                availableClassrooms = kidsList.map { it.title.orEmpty() },
                                warningMessage = message,
                                selectClassLabelMessage = classroomTag
                            )
                        }
                    }
                } else {
                    // An empty kids list shows the no-reservation card, while an Error on this
                    // page shows NoCheckInFound.
                    NoReservationFound()
                }
            }

            is ProcessingState.Error -> {
                NoCheckInFound()
            }
        }
    }
}

/**
 * Two tab-like buttons above the pager; each scrolls to its page and takes its colours from
 * pagerState.currentPage, so swiping the pager also moves the highlight.
 */
@Composable
private fun CheckInSectionButtons(
    pagerState: PagerState
) {
    // animateScrollToPage is a suspend call and cannot run in onClick directly; this scope is tied
    // to the composition, so a running animation is cancelled when the buttons leave the screen.
    val scope = rememberCoroutineScope()

    // Customiza a instancia de cores de um botão conforme a aba selecionada
    val buttonColors: @Composable (Boolean) -> ButtonColors = { selected ->
        val backgroundColor =
            if (selected) MaterialTheme.colors.primary else MaterialTheme.colors.surface

        ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
            contentColor = contentColorFor(backgroundColor)
        )
    }

    Surface(
        modifier = Modifier
            .padding(horizontal = 16.dp),
        shape = MaterialTheme.shapes.small
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // buttonColors is a composable lambda because MaterialTheme.colors and contentColorFor
            // read the theme during composition; the selected button gets primary and the other
            // surface, each with its matching content colour, and zero default and pressed
            // elevation keeps both flat inside the Surface.
            Button(
                modifier = Modifier
                    .weight(1f),
                shape = MaterialTheme.shapes.small,
                colors = buttonColors(pagerState.currentPage == 0),
                elevation = ButtonDefaults.elevation(
                    defaultElevation = 0.dp,
                    pressedElevation = 0.dp
                ),
                onClick = {
                    scope.launch {
                        pagerState.animateScrollToPage(0)
                    }
                }
            ) {
                // The label content comes from CheckInComposables and receives the button's
                // RowScope through this.
                CheckInComposables.withReservationButtonLambda(this)
            }
            // Mirror of the first button for page 1.
            Button(
                modifier = Modifier
                    .weight(1f),
                shape = MaterialTheme.shapes.small,
                colors = buttonColors(pagerState.currentPage == 1),
                elevation = ButtonDefaults.elevation(
                    defaultElevation = 0.dp,
                    pressedElevation = 0.dp
                ),
                onClick = {
                    scope.launch {
                        pagerState.animateScrollToPage(1)
                    }
                }
            ) {
                CheckInComposables.withoutReservationButtonLambda(this)
            }
        }
    }
}

/**
 * Empty-state card with the success icon, shown for an empty reservation list and for a failed
 * load on either page.
 */
@Composable
private fun NoCheckInFound() {
    DPSEmptyCard(
        modifier = Modifier.fillMaxSize(),
        imageModel = { CheckInComposables.successIconLambda() },
        title = stringResource(StringIds.kids_no_check_in_found_title),
        subtitle = stringResource(StringIds.kids_no_check_in_found_text)
    )
}

/**
 * Empty-state card with the warning icon, shown only when the kids list on the second page loads
 * empty.
 */
@Composable
private fun NoReservationFound() {
    DPSEmptyCard(
        modifier = Modifier.fillMaxSize(),
        imageModel = { CheckInComposables.warningIconLambda() },
        title = stringResource(StringIds.kids_check_in_no_reservation_found_title),
        subtitle = stringResource(StringIds.kids_check_in_no_reservation_found_text)
    )
}
