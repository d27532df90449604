/*
 * Shows the kids reservation list, lets the user cancel one reservation or all of them after a
 * confirmation dialog, and opens the new-reservation flow. KidsReservationScreen starts a load
 * once, then picks what to draw from the view model's processing state: a loader, the list with
 * its action buttons, or EmptyReservationState on error. Card taps and the cancel-all button write
 * the chosen reservations into state remembered by the screen and raise a flag.
 * CancelReservationDialog reads that flag and the chosen list, and its yes button hides the dialog
 * before running the delete action, which turns the chosen reservations into ids.
 */
package br.com.velrerix.presentation.kids.screens.reservation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.navigation.NavHostController

import br.com.velrerix.R.color as ColorResources
import br.com.velrerix.R.drawable as DrawableIds
import br.com.velrerix.R.string as StringIds
import br.com.velrerix.domain.model.kids.KidsReservation

import buttons.DPSButton

import cards.KidsCheckInCard

import formatter.DateFormatter

import app.ui.ProcessingState

import app.kids.destination.KidsDestination
import br.com.velrerix.presentation.kids.screens.new_.pager_sections.KidsNewSingletons

import states.DPSEmptyCard
import states.DPSLoading

import theme.AppTheme

import ui.appbar.AppBar

/**
 * Processing shows a loader, Processed shows the list and buttons, Error shows
 * EmptyReservationState and Idle draws nothing. The reservation list is read only inside the
 * Processed branch.
 */
@Composable
internal fun KidsReservationScreen(
    viewModel: KidsReservationViewModel,
    navHostController: NavHostController,
) {
    // collectAsState subscribes to the list state, so every new emission recomposes the screen and
    // the when below matches the latest state.
    val state = viewModel.getListState().collectAsState().value
    val reservationUI = viewModel.getReservations().value

    // Keyed on Unit, the load runs when the screen enters composition and not on recompositions.
    // It runs again only if the screen leaves composition and comes back.
    LaunchedEffect(Unit) {
        viewModel.loadReservations()
    }

    AppTheme {
        Scaffold(
            topBar = {
                AppBar(
                    title = stringResource(StringIds.kid_reservation_toolbar_title),
                    onBackPressed = { navHostController.popBackStack() },
                )
            },
        ) { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
            ) {
                // Holds the reservations waiting for confirmation: one reservation after a card
                // tap, or the whole list after cancel-all. It is held with remember, not
                // rememberSaveable, so it survives recomposition but not leaving composition.
                var canceledReservations: List<KidsReservation?> by remember { mutableStateOf(emptyList()) }
                // The value and its setter are split so both can be passed to
                // CancelReservationDialog.
                val (showCancelReservationDialog, setShowCancelReservationDialog) = remember { mutableStateOf(false) }

                // The delegated property is read when the lambda runs, not when it is created, so
                // the latest selection is the one deleted. A null reservation gives a null id,
                // which mapNotNull drops, and an empty selection sends an empty list.
                val cancelAllReservationsAction = {
                    viewModel.deleteReservation(
                        canceledReservations.mapNotNull { reservation ->
                            reservation?.id
                        }
                    )
                }

                when (state) {
                    is ProcessingState.Processing -> DPSLoading(
                        text = stringResource(StringIds.kids_reservation_loading_label),
                    )

                    is ProcessingState.Processed -> {
                        // weight(1f) lets the list take all the height left in the outer Column,
                        // which keeps the button column below at the bottom.
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .weight(1f),
                        ) {
                            // An empty list shows the empty card instead of the LazyColumn, and
                            // the cancel-all button below is hidden in the same case.
                            if (reservationUI.items.isEmpty()) {
                                DPSEmptyCard(
                                    imageModel = { KidsNewSingletons.bigIconComponent() },
                                    title = stringResource(StringIds.kids_reservation_empty_state_title),
                                    subtitle = stringResource(StringIds.kids_reservation_empty_state_subtitle),
                                )
                            } else {
                                LazyColumn(
                                    verticalArrangement = Arrangement.spacedBy(8.dp),
                                    contentPadding = PaddingValues(16.dp),
                                ) {
                                    // The pill is the first lazy item, so it scrolls away together
                                    // with the cards.
                                    item { KidsNewSingletons.pillComponent() }

                                    // No key is given, so items are identified by position in the
                                    // list.
                                    items(reservationUI.items) { reservation ->
                                        val child = reservation.child
                                        val classroom = reservation.classroom
                                        // A missing classroom or start date sends an empty string
                                        // to the formatter.
                                        val startDate = DateFormatter.format(classroom?.startDate ?: "")
                                        // The nickname wins unless it is null or empty. For
                                        // example, an empty nickname with a full name set shows
                                        // the full name, and a null child gives a null name.
                                        val name = if (child?.nickname.isNullOrEmpty()) {
                                            child?.fullName
                                        } else {
                                            child?.nickname
                                        }

                                        KidsCheckInCard(
                                            photo = child?.photo,
                                            name = name,
                                            action = {
                                                // Tapping the label selects only this reservation for cancellation
                                                Box(
                                                    modifier = Modifier
                                                        .fillMaxWidth()
                                                        .composed {
                                                            // composed is needed so that remember can be called
                                                            // inside the modifier, which gives each card its own
                                                            // interaction source. A null indication means the
                                                            // tap shows no ripple.
                                                            clickable(
                                                                interactionSource = remember { MutableInteractionSource() },
                                                                indication = null,
                                                            ) {
                                                                // Replaces any earlier selection with this single
                                                                // reservation, so the dialog uses its
                                                                // single-reservation text with this child's name.
                                                                canceledReservations = listOf(reservation)
                                                                setShowCancelReservationDialog(true)
                                                            }
                                                        },
                                                ) {
                                                    Text(
                                                        text = stringResource(StringIds.kids_label_cancel_reservation),
                                                        modifier = Modifier
                                                            .align(Alignment.Center)
                                                            .padding(vertical = 8.dp),
                                                        color = MaterialTheme.colors.primary,
                                                        fontWeight = FontWeight.Bold,
                                                        style = MaterialTheme.typography.button,
                                                    )
                                                }
                                            },
                                            classroomTag = stringResource(
                                                StringIds.kids_check_in_card_classroom_tag,
                                                "${classroom?.title} | $startDate",
                                            ),
                                        )
                                    }
                                }
                            }
                        }

                        // These buttons are drawn only in the Processed branch, below the list or
                        // the empty card.
                        Column(
                            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                        ) {
                            DPSButton(
                                text = stringResource(StringIds.kids_create_reservation_label),
                                onClick = { KidsDestination.NewKidsReservation.navigate(navHostController) },
                            )

                            // Cancel-all needs at least one reservation. With exactly one,
                            // selecting all gives a list of size 1, and the dialog then names that
                            // child.
                            if (reservationUI.items.isNotEmpty()) {
                                val cancelAllReservationsText =
                                    stringResource(StringIds.kids_cancel_all_reservations_label)
                                DPSButton(
                                    text = cancelAllReservationsText,
                                    onClick = {
                                        canceledReservations = reservationUI.items
                                        setShowCancelReservationDialog(true)
                                    },
                                    isSecondary = true,
                                )
                            }
                        }
                    }

                    is ProcessingState.Error -> EmptyReservationState(navHostController)

                    is ProcessingState.Idle -> {
                    }
                }

                // The dialog is composed outside the when, so it is not removed by a change of
                // processing state. It draws nothing while the flag is false.
                CancelReservationDialog(
                    showDialog = showCancelReservationDialog,
                    setShowDialog = setShowCancelReservationDialog,
                    action = cancelAllReservationsAction,
                    canceledReservationKid = canceledReservations,
                )
            }
        }
    }
}

/**
 * Dismissing the dialog or choosing no only lowers the flag. The selection stays until the next
 * tap or cancel-all overwrites it.
 */
@Composable
fun CancelReservationDialog(
    showDialog: Boolean,
    setShowDialog: (Boolean) -> Unit,
    action: () -> Unit,
    canceledReservationKid: List<KidsReservation?>,
) {
    // A single reservation is named in the text; several use the generic text
    val text = if (canceledReservationKid.size == 1) {
        // For a single reservation, the text uses the child's full name rather than the nickname
        // shown on the card. A missing child or name becomes an empty string.
        stringResource(
            StringIds.kids_cancel_all_reservation_dialog_text,
            canceledReservationKid.firstOrNull()?.child?.fullName ?: "",
        )
    } else {
        // Used for an empty selection and for any selection of two or more, for example all three
        // of three reservations.
        stringResource(StringIds.kids_cancel_reservation_dialog_text)
    }

    // The text above is resolved even while the dialog is hidden, but nothing is drawn until the
    // flag is true.
    if (showDialog) {
        Dialog(onDismissRequest = { setShowDialog(false) }) {
            Surface(
                shape = MaterialTheme.shapes.small,
                color = MaterialTheme.colors.surface,
            ) {
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // A null contentDescription makes the icon decorative, so accessibility
                    // services skip it.
                    Icon(
                        painter = painterResource(DrawableIds.ic_warning),
                        contentDescription = null,
                        modifier = Modifier.size(48.dp),
                        tint = colorResource(ColorResources.warning),
                    )

                    // An exclamation mark is appended to the localized label outside the string
                    // resource.
                    Text(
                        text = "${stringResource(StringIds.label_attention)}!",
                        color = MaterialTheme.colors.onBackground,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                    )

                    Text(
                        text = text,
                        color = colorResource(ColorResources.on_surface_variant),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Center,
                    )

                    Column(
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // Closes the dialog without calling the action, so nothing is deleted.
                        DPSButton(
                            text = stringResource(StringIds.label_no),
                            onClick = { setShowDialog(false) },
                            customTextColor = MaterialTheme.colors.primary,
                            isSecondary = true,
                        )

                        // The dialog is hidden first and then the action runs. In
                        // KidsReservationScreen, that action deletes the ids of the reservations
                        // currently chosen.
                        DPSButton(
                            text = stringResource(StringIds.label_yes),
                            onClick = {
                                setShowDialog(false)
                                action()
                            },
                            customTextColor = MaterialTheme.colors.primary,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Used for the Error state. It shows the same empty card as an empty list and a button that opens
 * the new-reservation destination.
 */
@Composable
private fun EmptyReservationState(
    navHostController: NavHostController,
) {
    Column(
        modifier = Modifier.fillMaxHeight(),
        verticalArrangement = Arrangement.Center,
    ) {
        // weight(1f) gives the card all the height the button leaves, so the button is pinned to
        // the bottom of the column.
        DPSEmptyCard(
            modifier = Modifier.weight(1f),
            imageModel = { KidsNewSingletons.bigIconComponent() },
            title = stringResource(StringIds.kids_reservation_empty_state_title),
            subtitle = stringResource(StringIds.kids_reservation_empty_state_subtitle),
        )

        DPSButton(
            modifier = Modifier.padding(16.dp),
            text = stringResource(StringIds.kids_create_reservation_label),
            onClick = { KidsDestination.NewKidsReservation.navigate(navHostController) },
        )
    }
}
