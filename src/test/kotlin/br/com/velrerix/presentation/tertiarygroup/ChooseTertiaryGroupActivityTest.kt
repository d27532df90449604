/*
 * Opens the church chooser from a signed-in home on the full app and filters its list by typing
 * into the search field. It then picks a result and checks that the screen finishes with RESULT_OK
 * and the chosen church in EXTRA_TERTIARY_GROUP.
 */
package br.com.velrerix.presentation.tertiarygroup

import br.com.velrerix.stopApp
import android.app.Activity
import android.content.Intent
import br.com.velrerix.AppStartRunner
import br.com.velrerix.VelreRixApp
import br.com.velrerix.await
import br.com.velrerix.open
import br.com.velrerix.clickText
import br.com.velrerix.signInToHome
import br.com.velrerix.texts
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.StandInBackend

/**
 * The church choice, through the app's Koin graph after sign-in; no screen of the app
 * starts it, so the test does.
 */
@RunWith(AppStartRunner::class)
@Config(application = VelreRixApp::class)
class ChooseTertiaryGroupActivityTest {
    /**
     * The backend starts with each test instance on the fixed port 8080, and tearDown stops it.
     */
    private val backend = StandInBackend.start(Paths.get("stubs/backend-data.json"), 8080)

    @After
    fun tearDown() {
        stopApp()
        backend.stop()
    }

    @Test
    fun theSubgroupsChurchesAreSearchedAndTheChosenOneIsHandedBack() {
        val home = signInToHome(backend)
        val screen = open(Intent(home, ChooseTertiaryGroupActivity::class.java)) as ChooseTertiaryGroupActivity
        // await retries until the block returns non-null, and takeIf yields null until all three
        // texts are on screen.
        await { texts(screen.window.decorView).takeIf { it.containsAll(listOf("Central", "1 Main Street", "North")) } }

        screen.findViewById<android.widget.EditText>(br.com.velrerix.R.id.choose_tertiary_group_edt_search).setText("North")
        // Typing filters the list, and the wait ends once North shows and Central is gone.
        await { texts(screen.window.decorView).takeIf { "North" in it && "Central" !in it } }
        clickText(screen.window.decorView, "North")

        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val chosen = shadowOf(screen).resultIntent.getParcelableExtra<TertiaryGroupSearchUI>(ChooseTertiaryGroupActivity.EXTRA_TERTIARY_GROUP)
        assertEquals("North", chosen?.name)
        assertEquals(true, screen.isFinishing)
    }
}
