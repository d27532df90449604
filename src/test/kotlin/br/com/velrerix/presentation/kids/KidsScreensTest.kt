/*
 * Hosts the kids Compose screens in a NavHost built per test on a 411×891 dp screen. Each
 * destination builds its view model once through remember, and all of them share one
 * KidsRepositoryImpl. Tests seed data through that repository, compose a start destination, tap
 * through the screens, and read the repository again to check what the screens wrote. Rule order 0
 * makes StandInBackendRule the outer rule, so it is in place before the Compose activity starts
 * and outlasts it. waitFor covers text that appears after loading; waitForRoute covers screens
 * that navigate away once a save or unlink returns.
 */
package br.com.velrerix.presentation.kids

import androidx.activity.OnBackPressedDispatcher
import androidx.test.core.app.ApplicationProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.test.isToggleable
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasParent
import br.com.velrerix.domain.model.kids.Guardian
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performTextReplacement
import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import com.google.zxing.client.android.Intents
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import app.di4.StandInBackendRule
import app.kids.destination.KidsDestination
import br.com.velrerix.data.repository.KidsRepositoryImpl
import br.com.velrerix.domain.model.kids.Reservation
import br.com.velrerix.domain.usecase.kids.CancelKidsReservationUseCase
import br.com.velrerix.domain.usecase.kids.CreateCheckInUseCase
import br.com.velrerix.domain.usecase.kids.CreateCheckoutUseCase
import br.com.velrerix.domain.usecase.kids.GetKidAvailableClassroomsUseCase
import br.com.velrerix.domain.usecase.kids.GetKidDetailUseCase
import br.com.velrerix.domain.usecase.kids.GetKidsConfigUseCase
import br.com.velrerix.domain.usecase.kids.GetKidsReservationListUseCase
import br.com.velrerix.domain.usecase.kids.GetKidsUseCase
import br.com.velrerix.domain.usecase.kids.KidsCheckoutUseCase
import br.com.velrerix.presentation.kids.screens.check_in.KidsCheckInMainScreen
import br.com.velrerix.presentation.kids.screens.check_in.KidsCheckInViewModel
import br.com.velrerix.presentation.kids.screens.check_out.KidsCheckoutScreen
import br.com.velrerix.presentation.kids.screens.check_out.KidsCheckoutViewModel
import br.com.velrerix.presentation.kids.screens.detail.KidsDetailMainScreen
import br.com.velrerix.presentation.kids.screens.detail.KidsDetailViewModel
import br.com.velrerix.presentation.kids.screens.home.KidsHomeScreen
import br.com.velrerix.presentation.kids.screens.home.KidsHomeViewModel
import br.com.velrerix.presentation.kids.screens.qr_code.CheckInQrCodeMainScreen
import br.com.velrerix.presentation.kids.screens.qr_code.KidsQrCodeViewModel
import br.com.velrerix.presentation.kids.screens.reservation.KidsReservationScreen
import br.com.velrerix.presentation.kids.screens.reservation.KidsReservationViewModel
import kidstheme.KidsTheme
import br.com.velrerix.domain.model.kids.Kid
import br.com.velrerix.domain.usecase.kids.CreateReservationUseCase
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.presentation.kids.screens.check_in_with_printer.CheckInWithPrinterMainScreen
import br.com.velrerix.presentation.kids.screens.check_in_with_printer.CheckInWithPrinterViewModel
import br.com.velrerix.presentation.kids.screens.create_reservation.CreateKidsReservationMainScreen
import br.com.velrerix.presentation.kids.screens.create_reservation.CreateKidsReservationViewModel
import br.com.velrerix.presentation.kids.screens.guardians.form.GuardianFormScreen
import br.com.velrerix.presentation.kids.screens.guardians.form.KidsGuardiansFormViewModel
import br.com.velrerix.presentation.kids.screens.guardians.main_screen.KidsGuardiansScreen
import br.com.velrerix.presentation.kids.screens.guardians.main_screen.KidsGuardiansViewModel
import guardians.AddGuardianUseCase
import guardians.DefineMainGuardianUseCase
import guardians.RemoveGuardianUseCase
import guardians.UpdateGuardianUseCase
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import session.SessionManager
import java.time.LocalDate

/** The kids screens in a navigation graph like KidsHomeActivity's, on a phone-sized screen, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class KidsScreensTest {
    @get:Rule(order = 0)
    val backend = StandInBackendRule()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<ComponentActivity>()

    /**
     * Shared by every destination and by the test's own seed and check calls, so whatever a screen
     * saves is visible to the assertions.
     */
    private lateinit var repository: KidsRepositoryImpl
    /**
     * Assigned inside setContent, so it is valid only after kidsGraph has composed; waitForRoute
     * and setResultAndNavigate read it.
     */
    private lateinit var nav: NavHostController

    @Before
    fun setUp() {
        SessionManager.getInstance().putString("PREFERENCES_AUTHORIZATION_KEY", "ApiKey member@example.org:stand-in-key-1")
        repository = kidsRepository()
    }

    /**
     * start names the first destination; every route comes from KidsDestination, so this graph
     * follows those routes.
     */
    private fun kidsGraph(start: String) = compose.setContent {
        nav = rememberNavController()
        KidsTheme {
            NavHost(nav, startDestination = start) {
                composable(KidsDestination.KidsHome.route) {
                    KidsHomeScreen(nav, OnBackPressedDispatcher(), remember { KidsHomeViewModel(GetKidsUseCase(repository), GetKidsConfigUseCase(repository)) })
                }
                // The argument is declared as a nullable string and converted with toInt: a
                // missing argument becomes a null id, and a non-numeric one throws
                // NumberFormatException.
                composable(KidsDestination.KidsDetail.route, listOf(navArgument(KidsDestination.KidsDetail.argumentKey) { type = NavType.StringType; nullable = true })) {
                    KidsDetailMainScreen(nav, remember { KidsDetailViewModel(GetKidDetailUseCase(repository)) },
                        it.arguments?.getString(KidsDestination.KidsDetail.argumentKey)?.toInt())
                }
                composable(KidsDestination.KidsReservation.route) {
                    KidsReservationScreen(remember {
                        KidsReservationViewModel(GetKidsReservationListUseCase(repository), CancelKidsReservationUseCase(repository), ApplicationProvider.getApplicationContext())
                    }, nav)
                }
                composable(KidsDestination.KidsCheckIn.route) {
                    KidsCheckInMainScreen(remember {
                        KidsCheckInViewModel(GetKidsReservationListUseCase(repository), GetKidAvailableClassroomsUseCase(repository), CreateCheckInUseCase(repository))
                    }, nav)
                }
                composable(KidsDestination.KidsCheckOut.route) {
                    KidsCheckoutScreen(remember { KidsCheckoutViewModel(KidsCheckoutUseCase(repository), CreateCheckoutUseCase(repository)) }, nav)
                }
                composable(KidsDestination.NewKidsReservation.route) {
                    CreateKidsReservationMainScreen(remember { CreateKidsReservationViewModel(GetKidAvailableClassroomsUseCase(repository), CreateReservationUseCase(repository)) }, nav)
                }
                composable(KidsDestination.CheckInWithPrinter.route) {
                    CheckInWithPrinterMainScreen(nav, remember { CheckInWithPrinterViewModel(CreateCheckInUseCase(repository)) })
                }
                composable(KidsDestination.KidsGuardians.route) { KidsGuardiansScreen(remember { KidsGuardiansViewModel(RemoveGuardianUseCase(repository)) }, nav) }
                composable(KidsDestination.KidsGuardiansForm.route, listOf(navArgument(KidsDestination.KidsGuardiansForm.argumentKey) { type = NavType.StringType; nullable = true })) {
                    GuardianFormScreen(remember { KidsGuardiansFormViewModel(AddGuardianUseCase(repository), UpdateGuardianUseCase(repository), DefineMainGuardianUseCase(repository)) },
                        nav, it.arguments?.getString(KidsDestination.KidsGuardiansForm.argumentKey)?.toInt())
                }
                composable(KidsDestination.CheckInQrCode.route) { CheckInQrCodeMainScreen(remember { KidsQrCodeViewModel() }, nav) }
            }
        }
    }

    private fun waitFor(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /** A save or an unlink answers on the main looper while its screen keeps composing: give it real time. */
    private fun waitForRoute(route: String) {
        // Polls for up to 20 seconds, twice the waitFor limit. waitForIdle lets composition settle
        // and the sleep lets the repository call answer. The final assertion reports the route
        // actually reached.
        val end = System.currentTimeMillis() + 20_000
        while (nav.currentDestination?.route != route && System.currentTimeMillis() < end) {
            compose.waitForIdle()
            Thread.sleep(50)
        }
        assertEquals(route, nav.currentDestination?.route)
    }

    /**
     * Reserves each given child resource in classroom 2 for today's date. toList collects the
     * whole flow, so the reservations exist before any screen loads.
     */
    private fun reserveToday(vararg kids: String) = runBlocking {
        repository.createReservation(kids.map { Reservation(it, "/api/v1/classroom/2/", LocalDate.now().toString()) }).toList()
    }

    @Test
    fun aReservationIsCancelledAfterTheDialogsYes() {
        // Two kids are reserved so that, after one is cancelled, the other must still be listed.
        reserveToday("/api/v1/child/1/", "/api/v1/child/2/")
        kidsGraph(KidsDestination.KidsReservation.route)
        waitFor("Theo")
        // onFirst is needed because every reservation row has its own cancel button; the dialog
        // has to name the first row's kid.
        compose.onAllNodesWithText("Cancel reservation").onFirst().performClick()
        compose.onNodeWithText("Cancel the reservations of Lia Souza?").assertExists()
        compose.onNodeWithText("Yes").performClick()
        // Waits until the cancelled kid's name has gone from every node, which only happens after
        // the cancel call returns.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Lia").fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("Theo").assertExists()
    }

    @Test
    fun withThePrinterModuleTheScannedStationCodeChecksTheKidIn() {
        // The printer flag and the camera permission are both set before composing, so the
        // check-in flow goes through the QR-reading step below.
        SessionManager.getInstance().putBoolean("USE_MODULE_WITH_PRINTER", true)
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
        reserveToday("/api/v1/child/1/")
        kidsGraph(KidsDestination.KidsCheckIn.route)
        waitFor("Lia Souza")
        compose.onAllNodes(isToggleable()).onFirst().performClick()
        compose.onNodeWithText("Continue").performClick()
        waitFor("Read QR code")
        // onLast picks the last of the nodes that carry this label.
        compose.onAllNodesWithText("Read QR code").onLast().performClick()
        compose.waitForIdle()
        // Robolectric records the scanner launch instead of running it, and the intent must ask
        // for QR_CODE only.
        val scan = shadowOf(compose.activity).nextStartedActivityForResult
        assertEquals("QR_CODE", scan.intent.getStringExtra(Intents.Scan.FORMATS))
        // Feeds a result back as if the scanner had returned, so the screen can move on to showing
        // the check-in code.
        shadowOf(compose.activity).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, "STATION-7"))
        waitFor("Check-in code")
        compose.onNodeWithText("Lia Souza").assertExists()
    }

    @Test
    fun aGuardianTappedInTheKidsGuardiansIsEditedInTheForm() {
        // Stored before composing because the guardians screens read the signed-in user.
        SessionManager.getInstance().saveUser(BasicUserPerson(memberResourceUri = "/api/v1/member_profiles/1/"))
        // single fails if the detail flow emits anything other than exactly one value.
        val lia = runBlocking { repository.getKidDetail(1).toList().single() as Kid }
        kidsGraph(KidsDestination.KidsHome.route)
        // setResultAndNavigate hands the kid to the guardians destination through the
        // NavController, so it runs on the UI thread.
        compose.runOnUiThread { KidsDestination.KidsGuardians.setResultAndNavigate(nav, lia) }
        waitFor("Ana Souza")
        compose.onNodeWithText("Ana Souza").performClick()
        waitFor("Edit guardian")
        // Selects the editable field labelled Email; performTextReplacement clears it before
        // typing.
        compose.onNode(hasSetTextAction() and hasText("Email")).performTextReplacement("ana@example.org")
        compose.onNodeWithText("Save").performClick()
        // The repository is reread only after the form has navigated back to the home, meaning the
        // save has returned.
        waitForRoute(KidsDestination.KidsHome.route)
        assertEquals(listOf("ana@example.org"), runBlocking { (repository.getKidDetail(1).toList().single() as Kid).relatives!!.map { it.email } })
    }

    @Test
    fun theMainGuardianUnlinksAnotherGuardianFromTheTrashButton() {
        SessionManager.getInstance().saveUser(BasicUserPerson(memberResourceUri = "/api/v1/member_profiles/1/"))
        // Adds a second guardian to kid 1 before loading, so there is a guardian other than the
        // main one to unlink.
        runBlocking { repository.createGuardian(Guardian(fullName = "Caio Souza", cellphone = "11988887777"), 1).toList() }
        val lia = runBlocking { repository.getKidDetail(1).toList().single() as Kid }
        kidsGraph(KidsDestination.KidsHome.route)
        compose.runOnUiThread { KidsDestination.KidsGuardians.setResultAndNavigate(nav, lia) }
        waitFor("Caio Souza")
        // The clickable node whose parent carries the new guardian's name is that row's trash
        // button.
        compose.onNode(hasClickAction() and hasParent(hasText("Caio Souza"))).performClick()
        compose.onNodeWithText("Unlink").performClick()
        waitForRoute(KidsDestination.KidsHome.route)
        // Only the original guardian should remain linked to kid 1.
        assertEquals(listOf("Ana Souza"), runBlocking { (repository.getKidDetail(1).toList().single() as Kid).relatives!!.map { it.fullName } })
    }
}
