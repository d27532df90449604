package br.com.velrerix.presentation.institutionalpage

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.contactus.repository.DeviceRepository
import app.di4.networkModule
import app.ui.ProcessingState
import br.com.velrerix.data.network.model.institutionalpage.InstitutionalPageGroupMenu
import br.com.velrerix.data.repository.InstitutionalPageRepositoryImpl
import menu.MenuUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import session.SessionManager
import stubs.backend.StandInBackend
import java.nio.file.Paths

@RunWith(RobolectricTestRunner::class)
class InstitutionalPageViewModelTest {
    private lateinit var backend: StandInBackend
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        backend = StandInBackend.start(Paths.get("stubs/backend-data.json"), 0)
        // Initialized before the test calls SessionManager.getInstance() to store the key.
        SessionManager.init(context)
        startKoin {
            androidContext(context)
            properties(mapOf("api.base.url" to backend.baseUrl()))
            modules(networkModule, module {
                single<DeviceRepository> { InstitutionalPageRepositoryImpl(get()) }
                single { MenuUseCase(get()) }
            })
        }
    }

    @After
    fun tearDown() {
        // Koin's global context must be stopped, or the next test's startKoin would find one
        // already running.
        stopKoin()
        backend.stop()
    }

    private fun loaded(viewModel: InstitutionalPageViewModel): ProcessingState<*> {
        // At most 500 rounds of idle plus 10 ms sleep, about five seconds, before it fails with
        // "still loading".
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = viewModel.menuState.value
            // Null or Processing means no result yet; the first other state, Error included, is
            // returned.
            if (state != null && state !is ProcessingState.Processing) return state
            Thread.sleep(10)
        }
        throw AssertionError("still loading")
    }

    @Test
    fun pageGroupsLoadAndAFailedLoadIsRetried() {
        val signedOut = InstitutionalPageViewModel(get(MenuUseCase::class.java), context)
        assertEquals(ProcessingState.Error(), loaded(signedOut))

        SessionManager.getInstance().putString("PREFERENCES_AUTHORIZATION_KEY", "ApiKey member@example.org:stand-in-key-1")
        // The key is in the session now, so the reload on the same view model gets the groups
        // instead of an Error.
        signedOut.refreshMenu()
        val groups = (loaded(signedOut) as ProcessingState.Processed<*>).data as List<*>
        assertEquals(listOf("About us", "Ministries"), groups.map { (it as InstitutionalPageGroupMenu).title })
        assertEquals(listOf(false, true), groups.map { (it as InstitutionalPageGroupMenu).hasSubMenu() })
    }
}
