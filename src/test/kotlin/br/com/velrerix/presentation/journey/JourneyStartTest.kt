package br.com.velrerix.presentation.journey

import br.com.velrerix.stopApp
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import br.com.velrerix.AppStartRunner
import br.com.velrerix.R
import br.com.velrerix.VelreRixApp
import br.com.velrerix.await
import br.com.velrerix.open
import br.com.velrerix.signInToHome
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

    private fun waitFor(text: String) = compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun theProfileTabsJourneyEntryShowsMyTrails() {
        val home = signInToHome(backend)
        home.findViewById<BottomNavigationView>(R.id.home_pro_bottom_navigation_view).selectedItemId = R.id.home_navigation_option_five
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == "Journey" && view.isShown -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var entry = await { find(home.window.decorView) }
        while (!entry.isClickable) entry = entry.parent as View
        entry.performClick()
        val journey = open(await { shadowOf(home).nextStartedActivity })
        assertEquals(JourneyActivity::class.java, journey.javaClass)

        waitFor("My trails")
        compose.onNodeWithText("My trails").performClick()
        waitFor("Growth")
        compose.onNodeWithText("0% done").assertExists()
    }
}
