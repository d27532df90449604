package br.com.velrerix.presentation.settings

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di4.networkModule
import app.ui.ProcessingState
import br.com.velrerix.presentation.settings.delete_account.DeleteAccountViewModel
import org.junit.After
import android.app.Activity
import app.account.usecase.GetAllItemsUseCase
import app.contactus.repository.CityRepository
import br.com.velrerix.presentation.settings.home.MenuActionDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.robolectric.Robolectric
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import session.SessionManager
import stubs.backend.StandInBackend
import java.nio.file.Paths

@RunWith(RobolectricTestRunner::class)
class SettingsViewModelsTest {
    private lateinit var backend: StandInBackend

    @Before
    fun setUp() {
        backend = StandInBackend.start(Paths.get("stubs/backend-data.json"), 0)
        val context = ApplicationProvider.getApplicationContext<Application>()
        SessionManager.init(context)
        startKoin {
            androidContext(context)
            // The running backend's own base URL is handed to Koin as the api.base.url property,
            // so the graph talks to this test's backend and not to a fixed address.
            properties(mapOf("api.base.url" to backend.baseUrl()))
            modules(networkModule, settingsTestModule)
        }
    }

    @After
    fun tearDown() {
        // Koin is global, so without stopKoin the next test's startKoin would fail because an
        // application is already started.
        stopKoin()
        backend.stop()
    }

    private fun signIn() = SessionManager.getInstance().putString("PREFERENCES_AUTHORIZATION_KEY", "ApiKey member@example.org:stand-in-key-1")

    /**
     * Polls up to 500 times, idling the main looper before each check and sleeping 10 ms after a
     * miss, so it gives up with an AssertionError after roughly five seconds.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not met")
    }

    /**
     * The no-op observer gives uiStateLiveData an active observer for the rest of the test.
     */
    private fun deleteAccountViewModel() = DeleteAccountViewModel(get(app.account.usecase.GetByIdUseCase::class.java), get(app.account.usecase.DeleteAccountUseCase::class.java), true, 1)
        .apply { uiStateLiveData.observeForever {} }

    @Test
    fun aKeyWithNoScreenHasNoAction() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The fifth item of the menu list is the one dispatched, and the dispatcher rejects it
        // with IllegalArgumentException.
        val logout = GetAllItemsUseCase(get(CityRepository::class.java), activity).getAll()[4]
        assertThrows(IllegalArgumentException::class.java) { MenuActionDispatcher().dispatch(logout, activity) }
    }

    @Test
    fun deletionSendsTheCheckedReasonOfTheUsersGroup() {
        signIn()
        val viewModel = deleteAccountViewModel()
        waitFor { viewModel.uiStateLiveData.value?.isProcessed == true && viewModel.choices.value.isNotEmpty() }
        assertEquals(listOf("I no longer attend this church", "Other"), viewModel.choices.value.map { it.reasonTitle })
        assertEquals(listOf(false, true), viewModel.choices.value.map { it.requiresDetails() })

        // nothing checked: nothing is sent
        viewModel.deleteUserAccount()
        shadowOf(Looper.getMainLooper()).idle()
        // With no reason checked, deleteUserAccount leaves events at Idle, so nothing moved to
        // Processing.
        assertTrue(viewModel.events.value is ProcessingState.Idle)

        // The second reason is the one whose requiresDetails is true, so it is checked together
        // with a detail text.
        viewModel.choices.value[1].apply { confirmationChecked.value = true; otherReason.value = "moving away" }
        viewModel.deleteUserAccount()
        waitFor { viewModel.events.value is ProcessingState.Processed }

        // the account is gone: its key no longer opens the reasons
        viewModel.onRetryClick()
        waitFor { viewModel.uiStateLiveData.value is ProcessingState.Error }
    }

    @Test
    fun failuresOfTheReasonsOrOfTheDeletionShowAsErrors() {
        val signedOut = deleteAccountViewModel()
        // No key was stored, so loading the reasons ends in Error, and a deletion without a
        // checked reason stays Idle.
        waitFor { signedOut.uiStateLiveData.value is ProcessingState.Error }
        signedOut.deleteUserAccount()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(signedOut.events.value is ProcessingState.Idle)

        signIn()
        val viewModel = deleteAccountViewModel()
        waitFor { viewModel.uiStateLiveData.value?.isProcessed == true && viewModel.choices.value.isNotEmpty() }
        viewModel.choices.value[0].confirmationChecked.value = true
        // Clearing the key after the reasons have loaded makes only the deletion call fail.
        SessionManager.getInstance().putString("PREFERENCES_AUTHORIZATION_KEY", "")
        viewModel.deleteUserAccount()
        waitFor { viewModel.events.value is ProcessingState.Error }
    }
}
