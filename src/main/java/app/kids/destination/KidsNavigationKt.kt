/*
 * Registers the kids feature's screens on a navigation graph, with one NavGraphBuilder extension
 * per destination, each keyed by a route constant from KidsDestination. Every registration goes
 * through the imported composable helper. Its content lambda resolves the screen's view model from
 * Koin and hands it, with the shared NavHostController, to the screen composable. Only the detail
 * and guardian form destinations declare an argument, a nullable string that is parsed to an Int
 * before it reaches the screen.
 */
package app.kids.destination

import androidx.activity.OnBackPressedDispatcher
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument

import app.navigation.composable as animatedComposable

import br.com.velrerix.presentation.kids.screens.check_in.KidsCheckInViewModel
import br.com.velrerix.presentation.kids.screens.check_in.KidsCheckInMainScreen
import br.com.velrerix.presentation.kids.screens.check_in_with_printer.CheckInWithPrinterMainScreen
import br.com.velrerix.presentation.kids.screens.check_in_with_printer.CheckInWithPrinterViewModel
import br.com.velrerix.presentation.kids.screens.check_out.KidsCheckoutScreen
import br.com.velrerix.presentation.kids.screens.check_out.KidsCheckoutViewModel
import br.com.velrerix.presentation.kids.screens.create_reservation.CreateKidsReservationMainScreen
import br.com.velrerix.presentation.kids.screens.create_reservation.CreateKidsReservationViewModel
import br.com.velrerix.presentation.kids.screens.detail.KidsDetailMainScreen
import br.com.velrerix.presentation.kids.screens.detail.KidsDetailViewModel
import br.com.velrerix.presentation.kids.screens.guardians.form.GuardianFormScreen
import br.com.velrerix.presentation.kids.screens.guardians.form.KidsGuardiansFormViewModel
import br.com.velrerix.presentation.kids.screens.guardians.main_screen.KidsGuardiansScreen
import br.com.velrerix.presentation.kids.screens.guardians.main_screen.KidsGuardiansViewModel
import br.com.velrerix.presentation.kids.screens.home.KidsHomeScreen
import br.com.velrerix.presentation.kids.screens.home.KidsHomeViewModel
import br.com.velrerix.presentation.kids.screens.new_.KidsNewScreen
import br.com.velrerix.presentation.kids.screens.new_.KidsNewViewModel
import br.com.velrerix.presentation.kids.screens.qr_code.CheckInQrCodeMainScreen
import br.com.velrerix.presentation.kids.screens.qr_code.KidsQrCodeViewModel
import br.com.velrerix.presentation.kids.screens.reservation.KidsReservationScreen
import br.com.velrerix.presentation.kids.screens.reservation.KidsReservationViewModel

import org.koin.androidx.compose.koinViewModel

/**
 * Home is the only destination that also receives the activity's OnBackPressedDispatcher, which is
 * passed straight through to KidsHomeScreen.
 */
internal fun NavGraphBuilder.registerHomeScreen(
    navHostController: NavHostController,
    onBackPressedDispatcher: OnBackPressedDispatcher,
) = animatedComposable(
    route = KidsDestination.KidsHome.route,
) { navBackStackEntry ->
    val viewModel = koinViewModel<KidsHomeViewModel>()
    // koinViewModel ties the view model to the current ViewModelStoreOwner, which inside a
    // navigation destination is its back stack entry. The view model therefore survives
    // recomposition and is cleared when the entry leaves the stack, and every registration below
    // shares this behaviour.
    KidsHomeScreen(navHostController, onBackPressedDispatcher, viewModel)
}

/**
 * Declares the detail route with one optional argument. The value only reaches the entry's bundle
 * if the route pattern names KidsDestination.KidsDetail.argumentKey.
 */
internal fun NavGraphBuilder.registerDetailScreen(
    navHostController: NavHostController,
) = animatedComposable(
    route = KidsDestination.KidsDetail.route,
    arguments = listOf(
        navArgument(KidsDestination.KidsDetail.argumentKey) {
            type = NavType.StringType
            // Nullable lets the route be opened without an id, and the screen then receives kidId
            // = null.
            nullable = true
        },
    ),
) { navBackStackEntry ->
    val viewModel = koinViewModel<KidsDetailViewModel>()

    // arguments is nullable on the back stack entry, so this yields null both when no bundle
    // exists and when the key is absent.
    val kidIdStr = navBackStackEntry.arguments?.getString(KidsDestination.KidsDetail.argumentKey)

    // toInt() runs only on a non-null string. For example, "42" becomes 42 and null stays null,
    // while non-numeric text such as "abc" throws NumberFormatException. Callers must therefore
    // put digits in this argument.
    val kidId = kidIdStr?.toInt()

    KidsDetailMainScreen(
        navHostController = navHostController,
        viewModel = viewModel,
        kidId = kidId,
    )
}

/**
 * Follows the same optional string argument pattern as the detail destination, keyed by
 * KidsDestination.KidsGuardiansForm.argumentKey.
 */
internal fun NavGraphBuilder.registerGuardianFormScreen(
    navHostController: NavHostController,
) = animatedComposable(
    route = KidsDestination.KidsGuardiansForm.route,
    arguments = listOf(
        navArgument(KidsDestination.KidsGuardiansForm.argumentKey) {
            type = NavType.StringType
            nullable = true
        },
    ),
) { navBackStackEntry ->
    val viewModel = koinViewModel<KidsGuardiansFormViewModel>()

    val kidIdStr = navBackStackEntry.arguments?.getString(KidsDestination.KidsGuardiansForm.argumentKey)

    // Parsed like the detail id: null when the argument is missing, otherwise toInt(), which
    // throws on text that is not an integer.
    val kidId = kidIdStr?.toInt()

    // The parsed value is handed to the form as guardianId, so a missing argument reaches
    // GuardianFormScreen as null.
    GuardianFormScreen(
        viewModel = viewModel,
        navHostController = navHostController,
        guardianId = kidId,
    )
}

/**
 * This check-in destination takes no arguments; the printer-based check-in is registered
 * separately under CheckInWithPrinter.
 */
internal fun NavGraphBuilder.registerCheckInScreen(
    navHostController: NavHostController,
) = animatedComposable(
    route = KidsDestination.KidsCheckIn.route,
) { navBackStackEntry ->
    val viewModel = koinViewModel<KidsCheckInViewModel>()
    KidsCheckInMainScreen(
        navHostController = navHostController,
        viewModel = viewModel,
    )
}

/**
 * Check-out receives only the controller and its view model, so any data the screen shows must
 * come through that view model.
 */
internal fun NavGraphBuilder.registerCheckOutScreen(
    navHostController: NavHostController,
) = animatedComposable(
    route = KidsDestination.KidsCheckOut.route,
) { navBackStackEntry ->
    val viewModel = koinViewModel<KidsCheckoutViewModel>()
    KidsCheckoutScreen(
        navHostController = navHostController,
        viewModel = viewModel,
    )
}

internal fun NavGraphBuilder.registerGuardiansScreen(
    navHostController: NavHostController,
) = animatedComposable(
    route = KidsDestination.KidsGuardians.route,
) { navBackStackEntry ->
    val viewModel = koinViewModel<KidsGuardiansViewModel>()

    KidsGuardiansScreen(
        navHostController = navHostController,
        viewModel = viewModel,
    )
}

/**
 * Registered under KidsDestination.CheckInQrCode, and callers navigate with that route constant.
 */
internal fun NavGraphBuilder.registerQrCodeScreen(
    navHostController: NavHostController,
) = animatedComposable(
    route = KidsDestination.CheckInQrCode.route,
) { navBackStackEntry ->
    val viewModel = koinViewModel<KidsQrCodeViewModel>()
    CheckInQrCodeMainScreen(
        navHostController = navHostController,
        viewModel = viewModel,
    )
}

/**
 * Pairs the printer-specific view model with its screen and has the same argument-free shape as
 * the plain check-in.
 */
internal fun NavGraphBuilder.registerCheckInWithPrinterScreen(
    navHostController: NavHostController,
) = animatedComposable(
    route = KidsDestination.CheckInWithPrinter.route,
) { navBackStackEntry ->
    val viewModel = koinViewModel<CheckInWithPrinterViewModel>()
    CheckInWithPrinterMainScreen(
        viewModel = viewModel,
        navHostController = navHostController,
    )
}

/**
 * KidsNew and NewKidsReservation are separate routes, and each opens its own creation screen with
 * its own view model.
 */
internal fun NavGraphBuilder.registerNewScreen(
    navHostController: NavHostController,
) = animatedComposable(
    route = KidsDestination.KidsNew.route,
) { navBackStackEntry ->
    val viewModel = koinViewModel<KidsNewViewModel>()
    KidsNewScreen(viewModel = viewModel, navHostController = navHostController)
}

internal fun NavGraphBuilder.registerReservationCreateScreen(
    navHostController: NavHostController,
) = animatedComposable(
    route = KidsDestination.NewKidsReservation.route,
) { navBackStackEntry ->
    val viewModel = koinViewModel<CreateKidsReservationViewModel>()
    CreateKidsReservationMainScreen(viewModel = viewModel, navHostController = navHostController)
}

/**
 * This destination is registered under KidsReservation.route.
 */
internal fun NavGraphBuilder.registerReservationScreen(
    navHostController: NavHostController,
) = animatedComposable(
    route = KidsDestination.KidsReservation.route,
) { navBackStackEntry ->
    val viewModel = koinViewModel<KidsReservationViewModel>()
    // The back stack entry goes unused here because this destination declares no arguments.
    KidsReservationScreen(
        viewModel = viewModel,
        navHostController = navHostController,
    )
}
