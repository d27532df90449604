/*
 * Boots the real VelreRixApp through AppStartRunner and checks the whole start. The launcher
 * activity leads to login, a sign-in reaches the home screen and its profile tab, and the Koin
 * graph and the worker started by the manifest's initializers work against a StandInBackend. The
 * backend is started when the test instance is created, before the application starts, on the port
 * the app's configured base URL names. Waits use await, which retries its block until it yields a
 * non-null value.
 */
package br.com.velrerix

import android.view.View
import androidx.test.core.app.ApplicationProvider
import br.com.velrerix.activities.HomeActivity
import br.com.velrerix.presentation.user.login.LoginActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import br.com.velrerix.domain.model.search.SearchType
import br.com.velrerix.domain.usecase.subgroup.GetSubgroupByCodeUseCase
import br.com.velrerix.presentation.search.SearchItemListener
import br.com.velrerix.presentation.search.SearchParams
import br.com.velrerix.presentation.search.SearchViewModel
import search.SearchQuery
import app.contactus.repository.NomenclatureRepository
import br.com.velrerix.domain.model.nomeclature.NomenclatureType
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import session.SessionManager
import stubs.backend.StandInBackend

/** From the launcher, through the Koin graph that KoinInitializer starts, to the home's tabs; the stand-in listens where koin.properties' api.base.url points. */
@RunWith(AppStartRunner::class)
@Config(application = VelreRixApp::class)
class AppStartTest {
    /**
     * The port is fixed rather than 0 because the app reads its base URL from its own properties,
     * not from a value the test passes to Koin.
     */
    private val backend = StandInBackend.start(Paths.get("stubs/backend-data.json"), 8080)

    @After
    fun tearDown() {
        // The app is stopped first and the backend after it, matching the order of the other
        // tests' tearDown.
        stopApp()
        backend.stop()
    }

    @Test
    fun theLauncherLeadsToLoginAndASignInToTheHomeWithItsProfileTab() {
        val app = ApplicationProvider.getApplicationContext<VelreRixApp>()
        // The launch intent comes from the package manager, so the manifest's launcher activity is
        // what starts.
        val splash = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

        // The splash starts the next activity itself. The test waits until one is recorded, then
        // opens it as LoginActivity.
        val login = open(await { shadowOf(splash).nextStartedActivity }) as LoginActivity
        login.binding.loginEdtEmail.setText("member@example.org")
        login.binding.loginEdtPassword.setText("member-pass")
        login.binding.loginButton.performClick()

        val homeIntent = await { shadowOf(login).nextStartedActivity }
        assertEquals(HomeActivity::class.java.name, homeIntent.component?.className)
        // Signing in stores the full Authorization value that the backend issued for these
        // credentials.
        assertEquals("ApiKey member@example.org:stand-in-key-1", SessionManager.getInstance().token)
        val home = open(homeIntent)
        // Selecting the fifth navigation item opens the profile tab.
        home.findViewById<BottomNavigationView>(R.id.home_pro_bottom_navigation_view).selectedItemId = R.id.home_navigation_option_five
        // the profile tab's "more" menu, with the entries that the church's feature flags switch on
        await { texts(home.window.decorView).takeIf { "Journey" in it && "Kids" in it } }
        // and the signed-in member's name and profile completion
        await { texts(home.window.decorView).takeIf { "Ana Souza" in it && "Your profile is 75% complete" in it } }
        // The fragment container is shown, so the tab's content appeared inside the home screen.
        assertTrue(home.findViewById<View>(R.id.home_fragment_container).isShown)
    }

    @Test
    fun theStartsKoinGraphResolvesTheSearchHistoryAndTheSubgroupByCode() {
        // what the search history list (SearchFragment) and the home's subgroup lookup ask of the graph
        val koin = GlobalContext.get()
        // SearchViewModel receives its SearchParams as a Koin parameter. Getting it succeeds only
        // if the graph can build it and all its dependencies, and throws otherwise; the same holds
        // for the use case below.
        koin.get<SearchViewModel> { parametersOf(SearchParams(SearchType.PREACHES, object : SearchItemListener {
            override fun onItemSelected(item: SearchQuery) {}
        })) }
        koin.get<GetSubgroupByCodeUseCase>()
    }

    @Test
    fun theStartsNomenclatureWorkerKeepsTheChurchsWords() {
        // the manifest's UpdateNomenclatureInitializer enqueued the worker as the app started
        val cell = await { runBlocking { GlobalContext.get().get<NomenclatureRepository>().getNomenclatures(NomenclatureType.CELL) } }
        assertEquals("Cells", cell.plural)
    }
}
