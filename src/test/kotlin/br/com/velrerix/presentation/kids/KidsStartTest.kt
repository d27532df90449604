package br.com.velrerix.presentation.kids

import br.com.velrerix.stopApp
import br.com.velrerix.nextScreen
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.filter
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onParent
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import android.app.Activity
import br.com.velrerix.AppStartRunner
import br.com.velrerix.R
import br.com.velrerix.presentation.kids.screens.home.KidsHomeViewModel
import br.com.velrerix.VelreRixApp
import br.com.velrerix.await
import br.com.velrerix.clickText
import br.com.velrerix.open
import br.com.velrerix.showText
import br.com.velrerix.signInToHome
import br.com.velrerix.stored
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.StandInBackend
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** The kids jobs from the launcher: sign-in, the profile tab's Kids entry, the kids home through the real Koin graph. */
@RunWith(AppStartRunner::class)
@Config(application = VelreRixApp::class, qualifiers = "w411dp-h891dp")
class KidsStartTest {
    private val backend = StandInBackend.start(Paths.get("stubs/backend-data.json"), 8080)

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() {
        stopApp()
        backend.stop()
    }

    /** Signs in and opens the profile tab's Kids entry. */
    private fun openKidsHome(): Activity {
        val home = signInToHome(backend)
        home.findViewById<BottomNavigationView>(R.id.home_pro_bottom_navigation_view).selectedItemId = R.id.home_navigation_option_five
        showText(home.window.decorView, "Kids")
        clickText(home.window.decorView, "Kids")
        val intent = nextScreen(home)
        assertEquals(KidsHomeActivity::class.java.name, intent.component?.className)
        return open(intent)
    }

    @Test
    fun theProfileTabsKidsEntryOpensTheKidsHomeWithTheMembersKids() {
        openKidsHome()
        // the seeded member's kid, from GET v1/child/
        waitFor("Lia Souza")
        // a tap opens the kid's detail, from GET v1/child/1
        compose.onNodeWithText("Lia Souza").performClick()
        waitFor("02/03/2019")
    }

    @Test
    fun theNewChildFormTellsWhoMayCheckTheChildInAndOut() {
        openKidsHome()
        waitFor("Lia Souza")
        // the church's kids config authorizes check-in and check-out per child
        await { session.SessionManager.getInstance().getBoolean(KidsHomeViewModel.CHECK_IN_CHECK_OUT_AUTHORIZED_CHILDREN, false).takeIf { it } }
        menu("New child")
        waitFor("I accept")
        compose.onNodeWithText("I accept").performClick()
        waitFor("Only authorized guardians can check the child in or out.")
    }

    @Test
    fun aGuardianAddedToAKidIsMadeItsMainOne() {
        openKidsHome()
        waitFor("Lia Souza")
        compose.onNodeWithText("Lia Souza").performClick()
        waitFor("Guardians")
        // the section's arrow opens the kid's guardians, where the main guardian adds one
        compose.onNodeWithText("Guardians").onParent().onChildren().filter(hasClickAction()).onFirst().performClick()
        waitFor("Add guardian")
        compose.onNodeWithText("Add guardian").performClick()
        waitFor("Responsável principal?")
        compose.onNodeWithText("Name").performTextInput("Rui Souza")
        compose.onNodeWithText("Relationship").performClick()
        compose.onNodeWithText("Father").performClick()
        compose.onNodeWithText("Phone").performTextInput("11988887777")
        compose.onAllNodes(isToggleable()).onFirst().performClick()
        compose.onNodeWithText("Confirm").performClick()
        compose.onNodeWithText("Save").performClick()
        // the new guardian is linked, then made the kid's main one (the stand-in's set_relationships)
        await {
            backend.stored("v1/child/").single { it["id"].asInt == 1 }.getAsJsonArray("relatives").map { it.asJsonObject }
                .filter { it["is_main"]?.asBoolean == true }.map { it["full_name"].asString }.takeIf { it == listOf("Rui Souza") }
        }
    }

    @Test
    fun aKidReservedFromTheCheckInOutEntryIsCheckedInThenOutWithItsQrCodes() {
        val kids = openKidsHome()
        waitFor("Lia Souza")
        menu("Check-in/out")
        waitFor("Make reservation")
        compose.onNodeWithText("Make reservation").performClick()
        compose.onNodeWithText("Reservation date").performClick()
        compose.onNodeWithText(LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))).performClick()
        waitFor("Lia Souza")
        compose.onAllNodes(isToggleable()).onFirst().performClick()
        compose.onAllNodesWithText("Classroom").onFirst().performClick()
        compose.onNodeWithText("Kids").performClick()
        compose.onNodeWithText("Reservation").performClick()
        waitFor("Reservation done")
        compose.onNodeWithText("Close").performClick()
        // back on the reservations, which list the kid's
        waitFor("Cancel reservation")

        (kids as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        compose.waitForIdle()
        menu("Check-in")
        // today's reservation, to be checked
        compose.waitUntil(10_000) { compose.onAllNodes(isToggleable()).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(isToggleable()).onFirst().performClick()
        compose.onNodeWithText("Continue").performClick()
        waitFor("Check-in code")
        // the kid's card gives its classroom's day as the kids screens show it
        val classroom = compose.onNodeWithText("Kids | ", substring = true).fetchSemanticsNode().config[SemanticsProperties.Text].single().text
        assertTrue(classroom, Regex("Kids \\| \\d\\d/\\d\\d/\\d{4}").matches(classroom))
        compose.onNodeWithText("Code validated").performClick()
        compose.onNodeWithText("Done").performClick()
        // on to the check-out, whose list holds the kid just checked in
        waitFor("Generate QR code")
        waitFor("Lia Souza")
        compose.onAllNodes(isToggleable()).onFirst().performClick()
        compose.onNodeWithText("Generate QR code").performClick()
        waitFor("Check-out code")
        // the check-out finishes the kid's check-in: the check-out list, opened again, no longer holds the kid
        compose.onNodeWithText("Code validated").performClick()
        compose.onNodeWithText("Back").performClick()
        waitFor("Nothing to check out")
    }

    private fun waitFor(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /** Opens the kids home's floating menu (its main button follows the entries' rows) and taps the button beside [label]. */
    private fun menu(label: String) {
        compose.onNodeWithText(label).onParent().onParent().onChildren().filter(hasClickAction()).onLast().performClick()
        compose.waitForIdle()
        // the entries' buttons sit beside their labels, in the same row
        val y = compose.onNodeWithText(label).fetchSemanticsNode().boundsInRoot.center.y
        val buttons = compose.onNodeWithText(label).onParent().onChildren().filter(hasClickAction())
        buttons[buttons.fetchSemanticsNodes().indexOfFirst { y in it.boundsInRoot.top..it.boundsInRoot.bottom }].performClick()
    }
}
