/*
 * Builds the screen where the user picks a date, ticks kids, assigns each ticked kid a classroom
 * and submits a reservation. It reads the view model's UI state and two ProcessingState flows, one
 * for the classroom availability lookup and one for the reservation request. Two LaunchedEffect
 * blocks turn each flow's state into local flags that drive a shared loading dialog and the error,
 * no-vacancy and success dialogs. Picking a date calls selectDate, and the kid list and reserve
 * button appear only once the availability state is processed. The three composables at the end
 * wrap the app's dialog functions with fixed strings and icons.
 */
package br.com.velrerix.presentation.kids.screens.create_reservation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Card
import androidx.compose.material.Checkbox
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import br.com.velrerix.R.string as StringIds
import br.com.velrerix.R.drawable as DrawableIds
import ui.appbar.AppBar
import button.PrimaryButton
import app.classroom.ClassroomSelector
import app.dialog.showAlertDialog
import app.dialog.showConfirmDialog
import app.dialog.showLoadingDialog
import dropdown.DropdownField
import app.ui.header.header
import app.ui.ProcessingState
import theme.AppTheme

@Composable
fun CreateKidsReservationMainScreen(
    viewModel: CreateKidsReservationViewModel,
    navHostController: NavHostController
) {
    // This is read on each recomposition, and the kids, classrooms, warnings and checked maps used
    // below all come from this one snapshot.
    val reservationUI = viewModel.reservationUIState.value
    val context = LocalContext.current

    // Calendário
    val selectedDate = remember { mutableStateOf("") }

    // These strings are the dropdown options, and the chosen one is passed unchanged to
    // selectDate.
    val dates = viewModel.availableDates.collectAsState().value

    // Flow do estado da resposta da busca de disponibilidade das turmas
    val availableClassroomsState = viewModel.availableClassroomsState.collectAsState().value

    // Flow do estado da resposta da reserva
    val reservationResponseState = viewModel.reservationResponseState.collectAsState().value

    // Estados dos diálogos
    val (showReservationDoneDialog, setShowReservationDoneDialog) = remember { mutableStateOf(false) }
    // Each flag is set by the effects below and cleared by its dialog's own action, so a dialog
    // stays open until the user dismisses it.
    val (showAvailabilityErrorDialog, setShowAvailabilityErrorDialog) = remember { mutableStateOf(false) }
    val (showReservationErrorDialog, setShowReservationErrorDialog) = remember { mutableStateOf(false) }
    val (showNoClassroomAvailableDialog, setShowNoClassroomAvailableDialog) = remember { mutableStateOf(false) }
    // A single loading dialog serves both flows, so whichever effect ran last decides its
    // visibility.
    val (showLoadingDialog, setShowLoadingDialog) = remember { mutableStateOf(false) }
    // The loading dialog's text is held separately, so each flow sets its own message before or
    // while showing the dialog.
    val loadingDialogText = remember { mutableStateOf("") }

    AppTheme {
        // Toolbar
        val toolBar = @Composable {
            AppBar(
                title = stringResource(StringIds.kid_new_reservation_toolbar_title),
                onBackPressed = { navHostController.popBackStack() }
            )
        }

        // conteúdo da página
        Scaffold(topBar = toolBar) { paddingValues ->
            // Diálogos
            ReservationInfoDialog(
                show = showAvailabilityErrorDialog,
                action = { setShowAvailabilityErrorDialog(false) },
                title = stringResource(StringIds.kids_reservation_error_searching_availability)
            )
            // Kids with a null fullName become empty strings, so the success dialog still shows a
            // bullet for each selected kid.
            val selectedKids = viewModel.selectedKids.map {
                it.fullName ?: ""
            }

            // Closing the success dialog also pops the back stack, which leaves the screen once a
            // reservation is done.
            ReservationSuccessDialog(
                show = showReservationDoneDialog,
                action = {
                    setShowReservationDoneDialog(false)
                    navHostController.popBackStack()
                },
                kidsName = selectedKids
            )
            // This dialog is raised only by the availability effect, when the lookup succeeds but
            // hasAvailableClassrooms() returns false.
            ReservationErrorDialog(
                action = { setShowNoClassroomAvailableDialog(false) },
                show = showNoClassroomAvailableDialog
            )
            ReservationInfoDialog(
                show = showReservationErrorDialog,
                action = { setShowReservationErrorDialog(false) },
                title = stringResource(StringIds.kids_reservation_error_performing_reservation)
            )
            // The current text is read here so that the loading dialog shows the latest message.
            val loadingDialogTextValue = loadingDialogText.value
            showLoadingDialog(showLoadingDialog, loadingDialogTextValue) {}

            // Observa mudanças no Flow
            LaunchedEffect(reservationResponseState) {
                // The effect is keyed on the state value, so it reruns only when the reservation
                // state changes. Processing sets the saving text before showing the loader.
                // Processed and Error hide the loader and open the success or error dialog. Idle
                // changes nothing.
                when (reservationResponseState) {
                    is ProcessingState.Processing -> {
                        loadingDialogText.value = context.getString(StringIds.kids_saving_reservation)
                        setShowLoadingDialog(true)
                    }
                    is ProcessingState.Processed -> {
                        setShowLoadingDialog(false)
                        setShowReservationDoneDialog(true)
                    }
                    is ProcessingState.Error -> {
                        setShowLoadingDialog(false)
                        setShowReservationErrorDialog(true)
                    }
                    is ProcessingState.Idle -> {}
                }
            }

            // Observa mudanças no Flow que verifica disponibilidade das turmas
            LaunchedEffect(availableClassroomsState) {
                // This mirrors the reservation effect but with the classroom loading text. On
                // Processed it hides the loader and asks the view model whether any classroom has
                // a vacancy. A lookup that returns no vacancy opens the no-classroom dialog
                // instead of an error.
                when (availableClassroomsState) {
                    is ProcessingState.Processing -> {
                        setShowLoadingDialog(true)
                        loadingDialogText.value = context.getString(StringIds.kids_loading_classrooms)
                    }
                    is ProcessingState.Processed -> {
                        setShowLoadingDialog(false)
                        // Se não existir turmas com vaga, mostre o NoClassroomAvailableDialog
                        if (!viewModel.hasAvailableClassrooms()) {
                            setShowNoClassroomAvailableDialog(true)
                        }
                    }
                    is ProcessingState.Error -> {
                        setShowLoadingDialog(false)
                        setShowAvailabilityErrorDialog(true)
                    }
                    is ProcessingState.Idle -> {}
                }
            }

            // Conteúdo principal
            Box(modifier = Modifier.padding(paddingValues)) {
                // The layout stacks the header, then the date card, then the kid list, which is
                // shown only after the availability lookup has finished.
                Column {
                    // Cabeçalho
                    header(
                        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                        iconRes = DrawableIds.ic_menu_diary,
                        firstTitle = stringResource(StringIds.kid_new_reservation_first_title) + " ",
                        secondTitle = stringResource(StringIds.kid_new_reservation_second_title)
                    )
                    // Seção do calendário
                    Card(modifier = Modifier.padding(horizontal = 16.dp)) {
                        Surface(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(16.dp)
                        ) {
                            // The chosen label is kept in local state for display and also sent to
                            // the view model, which is expected to start the availability lookup.
                            DropdownField(
                                label = stringResource(StringIds.kids_select_reservation_date),
                                options = dates,
                                selected = selectedDate.value,
                                onSelected = {
                                    selectedDate.value = it
                                    viewModel.selectDate(it)
                                },
                                leadingIcon = Icons.Filled.DateRange,
                                trailingIcon = Icons.Filled.DateRange
                            )
                        }
                    }

                    // Só mostra as crianças depois que a disponibilidade das turmas foi carregada
                    if (availableClassroomsState.isProcessed) {
                        // Until isProcessed is true (during Idle, Processing or Error), nothing is
                        // drawn below the date card.
                        Column(
                            modifier = Modifier.fillMaxSize(),
                            verticalArrangement = Arrangement.SpaceBetween
                        ) {
                            // Lista de crianças
                            LazyColumn(
                                modifier = Modifier.weight(1f),
                                contentPadding = PaddingValues(16.dp),
                                verticalArrangement = Arrangement.spacedBy(8.dp)
                            ) {
                                // Each lookup is by kid.id and has a default: an empty classroom
                                // title, no classroom options, the empty string resource and
                                // unchecked. A kid missing from the maps therefore renders as an
                                // unchecked row with no options.
                                items(reservationUI.kids()) { kid ->
                                    val classroomTitle = reservationUI.classrooms()[kid.id]?.title ?: ""
                                    // The options a kid can choose from come from that kid's
                                    // warnings entry, not from a shared list.
                                    val classrooms = reservationUI.warnings()[kid.id]?.availableClassrooms ?: emptyList()
                                    // When a warning exists, its stringRes is the text shown.
                                    // Otherwise StringIds.empty is used.
                                    val warningText = reservationUI.warnings()[kid.id]?.warnings?.stringRes ?: StringIds.empty
                                    // This value controls whether the classroom picker is visible.
                                    // The Checkbox below reads the same map again.
                                    val checkboxState = reservationUI.checked()[kid.id] ?: false

                                    // A picked title is matched back to the first classroom with
                                    // that title, and if nothing matches, selectClassroom is not
                                    // called. The checkbox is enabled only when the kid has a
                                    // warnings entry whose enabled flag is true. The reserve
                                    // button below turns on once any kid is checked and the
                                    // classrooms map holds at least one entry.
                                    ClassroomSelector(
                                        avatarUrl = kid.photo,
                                        title = kid.fullName,
                                        selectedClassroomName = classroomTitle,
                                        onSelectClassroom = { title -> classrooms.firstOrNull { it.title == title }?.let { viewModel.selectClassroom(kid.id, it) } },
                                        headerContent = {
                                            Checkbox(
                                                checked = reservationUI.checked()[kid.id] ?: false,
                                                onCheckedChange = { viewModel.setKidChecked(kid.id, it) },
                                                enabled = reservationUI.warnings()[kid.id]?.enabled == true
                                            )
                                        },
                                        availableClassrooms = classrooms.map { it.title.orEmpty() },
                                        visible = checkboxState,
                                        warningMessage = stringResource(warningText),
                                        selectClassLabelMessage = stringResource(StringIds.kids_select_class_for_reservation)
                                    )
                                }
                            }

                            // Botão "Reservar"
                            PrimaryButton(
                                modifier = Modifier
                                    .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                                text = stringResource(StringIds.label_reservation),
                                onClick = { viewModel.createReservation() },
                                enabled = reservationUI.checked().any { it.value } && reservationUI.classrooms().isNotEmpty()
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * This generic dialog shows the warning icon and a Back button. It is used for both the
 * availability lookup error and the reservation error, and the Back button and outside dismissal
 * both run the same action.
 */
@Composable
fun ReservationInfoDialog(
    show: Boolean,
    action: () -> Unit,
    title: String
) {
    // The icon from CreateReservationComposables is cast to a composable lambda before it is
    // passed as the dialog's extra content.
    showConfirmDialog(
        extraContent = CreateReservationComposables.warningIcon as @Composable () -> Unit,
        title = title,
        button = {
            PrimaryButton(
                text = stringResource(StringIds.label_back),
                onClick = action
            )
        },
        onDismissRequest = action,
        visible = show
    )
}

/**
 * This dialog has a fixed title, message and error icon. The caller's show flag goes to the
 * dismissible parameter, and dismissing it runs the given action.
 */
@Composable
fun ReservationErrorDialog(
    action: () -> Unit,
    show: Boolean
) {
    showAlertDialog(
        title = stringResource(StringIds.kid_new_reservation_error_title),
        message = stringResource(StringIds.kid_new_reservation_error_text),
        content = CreateReservationComposables.errorIcon as @Composable () -> Unit,
        dismissible = show,
        onDismissRequest = action,
        dismissButtonText = stringResource(StringIds.label_back)
    )
}

/**
 * The subtitle lists one bullet per kid name, then a blank line, then the success text. For
 * example, ["A", "B"] produces "• A\n• B\n\n" followed by the text.
 */
@Composable
fun ReservationSuccessDialog(
    show: Boolean,
    action: () -> Unit,
    kidsName: List<String>
) {
    // With an empty name list, the subtitle is a single newline followed by the success text.
    val text = buildString {
        for (name in kidsName) {
            append("• $name")
            appendLine()
        }
        appendLine()
        append(stringResource(StringIds.kids_reservation_success_text))
    }

    // The Close button uses the theme's secondary color. Both the button and an outside dismissal
    // run the same action, which on this screen also navigates back.
    showConfirmDialog(
        extraContent = CreateReservationComposables.successIcon as @Composable () -> Unit,
        title = stringResource(StringIds.kids_reservation_success_title),
        subtitle = text,
        button = {
            PrimaryButton(
                text = stringResource(StringIds.label_close),
                onClick = action,
                color = MaterialTheme.colors.secondary
            )
        },
        onDismissRequest = action,
        visible = show
    )
}
