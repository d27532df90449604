/*
 * Launches the app, signs in, and reaches JourneyActivity through the home's fifth
 * bottom-navigation option, then drives the Compose journey screens. One test only reads the
 * member's trails. The other starts an available trail, ticks both of its steps, abandons it, and
 * reads the backend's stored trail connections to confirm what the app sent.
 * createEmptyComposeRule launches no activity of its own; it works on whatever Compose content the
 * running app shows.
 */
package br.com.velrerix.presentation.journey

import br.com.velrerix.stopApp
import br.com.velrerix.nextScreen
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import br.com.velrerix.AppStartRunner
import br.com.velrerix.R
import br.com.velrerix.VelreRixApp
import br.com.velrerix.await
import br.com.velrerix.open
import br.com.velrerix.signInToHome
import br.com.velrerix.stored
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.StandInBackend

/** The journey from the launcher: the profile tab's "Journey" entry opens the member's trails. */
@RunWith(AppStartRunner::class)
@Config(application = VelreRixApp::class)
class JourneyStartTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val backend = StandInBackend.start(Paths.get("stubs/backend-data.json"), 8080)

    @After
    fun tearDown() {
        stopApp()
        backend.stop()
    }

    /**
     * Waits up to ten seconds for any node with exactly this text. Unlike onNodeWithText, it
     * tolerates several matches.
     */
    private fun waitFor(text: String) = compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /** Signs in and opens the profile tab's "Journey" entry. */
    private fun openJourney() {
        val home = signInToHome(backend)
        home.findViewById<BottomNavigationView>(R.id.home_pro_bottom_navigation_view).selectedItemId = R.id.home_navigation_option_five
        // Returns the first visible TextView reading "Journey", searching children in index order;
        // isShown skips copies inside hidden views.
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == "Journey" && view.isShown -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var entry = await { find(home.window.decorView) }
        // Climbs parents until one is clickable, because the tap is handled by the row rather than
        // by its label.
        while (!entry.isClickable) entry = entry.parent as View
        entry.performClick()
        val journey = open(nextScreen(home))
        assertEquals(JourneyActivity::class.java, journey.javaClass)
    }

    @Test
    fun theProfileTabsJourneyEntryShowsMyTrails() {
        openJourney()
        waitFor("My trails")
        compose.onNodeWithText("My trails").performClick()
        waitFor("Growth")
        // A trail that has been listed but not worked on reads 0%.
        compose.onNodeWithText("0% done").assertExists()
    }

    @Test
    fun anAvailableTrailIsStartedTickedAndAbandoned() {
        openJourney()
        waitFor("Available trails")
        compose.onNodeWithText("Available trails").performClick()
        waitFor("Baptism")
        compose.onNodeWithText("Baptism").performClick()
        waitFor("Start this trail")
        // the detail shows the trail handed over by the list
        compose.onNodeWithText("Getting ready for baptism").assertExists()
        compose.onNodeWithText("Start this trail").performClick()
        waitFor("0% done")
        // The toggles are in step order; with two steps, ticking the first gives 50% and ticking
        // the second gives 100%.
        compose.onAllNodes(isToggleable())[0].performClick()
        waitFor("50% done")
        compose.onAllNodes(isToggleable())[1].performClick()
        waitFor("100% done")
        compose.onNodeWithText("Abandon trail").performClick()
        // The abandon button disappearing while 100% stays on screen shows that the abandon call
        // returned and the screen redrew.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Abandon trail").fetchSemanticsNodes().isEmpty() && compose.onAllNodesWithText("100% done").fetchSemanticsNodes().isNotEmpty() }
        // single fails unless exactly one stored connection is named "Baptism", so starting the
        // trail twice would also fail the test.
        val started = backend.stored("v2/trail_connection/?limit=0").single { it["name"].asString == "Baptism" }
        assertEquals(true, started["has_abandoned"].asBoolean)
        assertEquals(100, started["completion_percentage"].asInt)
    }
}
