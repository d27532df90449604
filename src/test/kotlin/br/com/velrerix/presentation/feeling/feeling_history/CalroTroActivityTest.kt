/*
 * Drives CalroTroActivity's tabs over a database seeded in setUp with two rows: one sent BLACKLIST
 * entry from three days ago, and one RECURRENT entry still LOADING whose next sending is sendsOn.
 * The History tab's settings come from the backend served by StandInBackendRule, or fail to load
 * when the base URL points nowhere. Koin bindings give the activity's view model a HomeUseCase
 * built on the seeded DAO and an AppUpdateListener over the remote data source. Checks wait on the
 * Compose tree because loading runs asynchronously.
 */
package br.com.velrerix.presentation.feeling.feeling_history

import android.app.Application
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.hasSetTextAction
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.datetime.formatDate
import app.di4.StandInBackendRule
import app.feeling.CalroTroEntity
import br.com.velrerix.data.data_sources.feeling.FeelingRemoteDataSourceImpl
import br.com.velrerix.data.room.feeling.database.FeelingRoomDatabase
import br.com.velrerix.domain.model.feeling.CalroTroFilterType
import br.com.velrerix.domain.model.feeling.CalroTroStatus
import br.com.velrerix.domain.model.feeling.CalroTroType
import br.com.velrerix.presentation.feeling.feeling_history.screens.home.CalroTroViewModel
import ca.AppUpdateListener
import feeling.HomeUseCase
import feeling.history.repository.CalroTroDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import session.SessionManager
import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class CalroTroActivityTest {
    @get:Rule
    val backend = StandInBackendRule()

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Both the seeding and the Koin binding use this DAO of the singleton database.
     */
    private val dao by lazy { FeelingRoomDatabase.getInstance(ApplicationProvider.getApplicationContext<Application>()).feelingDao() }
    /**
     * Fixed once per test instance, so the seeded rows and the expected date agree.
     */
    private val now = Date()
    /**
     * Seven days after now; the History tab is expected to show this date as the next sending.
     */
    private val sendsOn = Date(now.time + TimeUnit.DAYS.toMillis(7))

    @Before
    fun setUp() {
        // The tables are cleared and reseeded off the main thread before every test.
        runBlocking(Dispatchers.IO) {
            FeelingRoomDatabase.getInstance(ApplicationProvider.getApplicationContext<Application>()).clearAllTables()
            dao.insertHistories(listOf(
                CalroTroEntity(UUID.randomUUID(), CalroTroFilterType.NOTIFICATION, CalroTroType.BLACKLIST, Date(now.time - TimeUnit.DAYS.toMillis(3)), null, CalroTroStatus.SUCCESS),
                CalroTroEntity(UUID.randomUUID(), CalroTroFilterType.NOTIFICATION, CalroTroType.RECURRENT, now, sendsOn, CalroTroStatus.LOADING),
            ))
        }
        loadKoinModules(module {
            single<CalroTroDao> { dao }
            single { AppUpdateListener(FeelingRemoteDataSourceImpl(get()), get()) }
            single { HomeUseCase(get(), get()) }
            viewModel { CalroTroViewModel(get(), get()) }
        })
    }

    /**
     * Waits up to ten seconds until at least one node shows the text.
     */
    private fun waitFor(text: String) = compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun tabsListSentAndScheduledNotificationsAndTheChurchConfiguration() {
        // Set before launch so the settings request is authorised.
        SessionManager.getInstance().putString("PREFERENCES_AUTHORIZATION_KEY", "ApiKey member@example.org:stand-in-key-1")
        ActivityScenario.launch(CalroTroActivity::class.java).use {
            waitFor("The notification was sent.")
            // The sent entry is listed as Recovery, while the LOADING entry is kept out of this
            // tab.
            compose.onNodeWithText("Recovery").assertExists()
            compose.onNodeWithText("The notification is being sent.").assertDoesNotExist()
            // the search keeps the entries whose date holds the text
            compose.onNode(hasSetTextAction()).performTextInput("31/31/99")
            // The sent entry drops out once its date no longer matches the typed text.
            compose.waitUntil(5_000) { compose.onAllNodesWithText("Recovery").fetchSemanticsNodes().isEmpty() }

            compose.onNodeWithText("Scheduled").performClick()
            compose.onNodeWithText("History").performClick()
            // the configuration is brought from the stand-in; the next sending is the scheduled one's
            waitFor("Settings updated")
            compose.onNodeWithText("Enabled").assertExists()
            compose.onNodeWithText("7 days").assertExists()
            compose.onNodeWithText("30 notifications").assertExists()
            compose.onNodeWithText("45 days").assertExists()
            // The expected date goes through the same formatDate helper before it is compared.
            compose.onNodeWithText(sendsOn.formatDate()).assertExists()
        }
    }

    @Test
    fun aConfigurationThatCannotBeLoadedShowsTheRetryAndScheduledStayListed() {
        // no backend answers there
        org.koin.core.context.GlobalContext.get().setProperty("api.base.url", "http://127.0.0.1:1/api/")
        ActivityScenario.launch(CalroTroActivity::class.java).use {
            compose.onNodeWithText("Scheduled").performClick()
            // The LOADING entry still comes from the local database, labelled Intercession.
            waitFor("The notification is being sent.")
            compose.onNodeWithText("Intercession").assertExists()
            compose.onNodeWithText("History").performClick()
            // A failed settings load shows the error together with a retry button.
            waitFor("Could not load the settings.")
            compose.onNodeWithText("Try again").assertExists()
        }
    }
}
