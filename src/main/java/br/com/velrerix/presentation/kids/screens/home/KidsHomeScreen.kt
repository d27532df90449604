/*
 * Builds the kids home screen. It collects the view model's state, derives the current kid list
 * from it, and wires four floating-menu actions into a scaffold with a toolbar, a floating button
 * and a body. The menu state is remembered here and shared: the floating button writes it and the
 * click handlers read it. Reservation, check-in and check-out show a message instead of acting
 * when the list is empty, and every action navigates only while the menu is expanded.
 */
package br.com.velrerix.presentation.kids.screens.home

import android.content.Context
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import br.com.velrerix.R
import br.com.velrerix.presentation.base.compose.widgets.multi_fab.MultiFloatingState
import app.kids.destination.KidsDestination
import extensions.showMessage
import br.com.velrerix.domain.model.kids.Kid
import app.talrilio.TalriLioItem
import app.ui.ProcessingState
import theme.AppTheme

@Composable
fun KidsHomeScreen(navHostController: NavHostController, backPressedDispatcher: OnBackPressedDispatcher, viewModel: KidsHomeViewModel) {
    // remember keeps the menu state across recompositions, and it starts collapsed.
    val multiFloatingState = remember { mutableStateOf(MultiFloatingState.Collapsed) }
    // The value is read on each recomposition, so the list and the menu items below are rebuilt
    // from the latest state.
    val processingState = viewModel.state.collectAsState().value
    // The list is empty unless the state is Processed, so while loading or after an error the "no
    // kids" messages appear.
    val kidsList = (processingState as? ProcessingState.Processed)?.data?.items ?: emptyList()

    val context = LocalContext.current
    // Each lambda captures the kidsList and context from this composition, not later updates.
    val items = listOf(
        TalriLioItem(
            index = R.drawable.ic_circle_check,
            label = stringResource(id = R.string.kids_home_option_check),
            action = { onReservationClick(kidsList, context, navHostController, multiFloatingState) },
        ),
        TalriLioItem(
            index = R.drawable.ic_menu_kids,
            label = stringResource(id = R.string.kids_home_option_new),
            action = { onNewClick(navHostController, multiFloatingState) },
        ),
        TalriLioItem(
            index = R.drawable.ic_checkin,
            label = stringResource(id = R.string.kids_home_option_check_in),
            action = { onCheckInClick(kidsList, context, navHostController, multiFloatingState) },
        ),
        TalriLioItem(
            index = R.drawable.ic_checkout,
            label = stringResource(id = R.string.kids_home_option_check_out),
            action = { onCheckOutClick(kidsList, context, navHostController, multiFloatingState) },
        )
    )

    AppTheme {
        Scaffold(
            topBar = { KidsHomeToolbar(backPressedDispatcher) },
            floatingActionButton = { KidsHomeFabContent(items, multiFloatingState) },
            content = { paddingValues -> KidsHomeBodyContent(paddingValues, processingState, navHostController, viewModel) }
        )
    }
}

/**
 * The empty-list check runs before the expanded check, so the message shows even when the menu is
 * collapsed.
 */
private fun onReservationClick(
    kidsList: List<Kid>,
    context: Context,
    navHostController: NavHostController,
    multiFloatingState: MutableState<MultiFloatingState>
) {
    if (kidsList.isEmpty()) {
        context.showMessage(context.getString(R.string.kids_home_no_kids_for_reservation_message))
        return
    }

    // Menu items only navigate while the floating menu is expanded
    if (multiFloatingState.value == MultiFloatingState.Expanded) {
        KidsDestination.KidsReservation.navigate(navHostController)
    }
}

/**
 * There is no list check here, because creating a kid does not depend on existing kids.
 */
private fun onNewClick(
    navHostController: NavHostController,
    multiFloatingState: MutableState<MultiFloatingState>
) {
    if (multiFloatingState.value == MultiFloatingState.Expanded) {
        navHostController.navigate(KidsDestination.KidsNew.route)
    }
}

private fun onCheckInClick(
    kidsList: List<Kid>,
    context: Context,
    navHostController: NavHostController,
    multiFloatingState: MutableState<MultiFloatingState>
) {
    if (kidsList.isEmpty()) {
        context.showMessage(context.getString(R.string.kids_home_no_kids_for_checkin_message))
        return
    }

    if (multiFloatingState.value == MultiFloatingState.Expanded) {
        // Hands the whole current list to the check-in destination through
        // setResultListAndNavigate instead of a plain route.
        KidsDestination.KidsCheckIn.setResultListAndNavigate(navHostController, kidsList)
    }
}

private fun onCheckOutClick(
    kidsList: List<Kid>,
    context: Context,
    navHostController: NavHostController,
    multiFloatingState: MutableState<MultiFloatingState>
) {
    // Same order as check-in: the empty-list message first, then navigation only when the menu is
    // expanded.
    if (kidsList.isEmpty()) {
        context.showMessage(context.getString(R.string.kids_home_no_kids_for_checkout_message))
        return
    }

    if (multiFloatingState.value == MultiFloatingState.Expanded) {
        KidsDestination.KidsCheckOut.setResultListAndNavigate(navHostController, kidsList)
    }
}
