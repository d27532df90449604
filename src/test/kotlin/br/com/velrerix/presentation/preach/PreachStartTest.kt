/*
 * Starts the whole app through AppStartRunner with VelreRixApp, so the Koin graph the app builds
 * for itself is the one in use. The backend is started from the JSON data file on port 8080. Each
 * test signs in to the home, moves to a screen and uses await until the collected texts include
 * the expected titles. tearDown stops the app first and then the backend.
 */
package br.com.velrerix.presentation.preach

import br.com.velrerix.stopApp
import br.com.velrerix.AppStartRunner
import br.com.velrerix.R
import br.com.velrerix.VelreRixApp
import br.com.velrerix.await
import br.com.velrerix.clickText
import br.com.velrerix.showText
import br.com.velrerix.open
import br.com.velrerix.openEntry
import br.com.velrerix.signInToHome
import br.com.velrerix.texts
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.nio.file.Paths
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.StandInBackend

/** The preaching jobs from the start: the home's preaching tab and its downloads entry, through the Koin graph the app starts. */
@RunWith(AppStartRunner::class)
@Config(application = VelreRixApp::class)
class PreachStartTest {
    /**
     * JUnit creates a new instance for each test, so every test gets its own freshly started
     * backend, and tearDown stops it.
     */
    private val backend = StandInBackend.start(Paths.get("stubs/backend-data.json"), 8080)

    @After
    fun tearDown() {
        stopApp()
        backend.stop()
    }

    @Test
    fun thePreachingTabShowsTheSeriesAndOneOpensItsDetail() {
        val home = signInToHome(backend)
        // Setting the selected item switches the home to the preaching tab without a click.
        home.findViewById<BottomNavigationView>(R.id.home_pro_bottom_navigation_view).selectedItemId = R.id.home_navigation_option_two
        await { texts(home.window.decorView).takeIf { it.containsAll(listOf("Faith that moves", "Psalms", "Worship")) } }

        val detail = openEntry(home, "Psalms")
        // the series' preaches under their list's title
        await { texts(detail.window.decorView).takeIf { it.containsAll(listOf("Songs of the Bible.", "Preaches", "Songs of hope")) } }
    }

    @Test
    fun theHomeMenusDownloadsEntryOpensTheFolders() {
        val home = signInToHome(backend)
        // The Downloads entry has to be shown on the home before openEntry can find it by its
        // text.
        showText(home.window.decorView, "Downloads")
        val downloads = openEntry(home, "Downloads")
        await { texts(downloads.window.decorView).takeIf { it.containsAll(listOf("Studies")) } }
    }
}
