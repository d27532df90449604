/*
 * Tests LiveDetailAskForPrayerViewModel against a StandInBackend on a free port. Koin's
 * networkModule is aimed at the backend through api.base.url, and a session user with a resource
 * URI is saved in setUp. Each test fills the model's observable fields and calls
 * validateAndRequestPrayer. One test polls requestState until it is Processed and checks the
 * stored request. The other checks the field errors and that the state stays Idle with nothing
 * sent.
 */
package br.com.velrerix.presentation.live.detail.askforprayer

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di4.networkModule
import app.prayer.mapper.RequestPrayerMapper
import app.ui.ProcessingState
import br.com.velrerix.R
import br.com.velrerix.data.network.service.LiveService
import br.com.velrerix.data.repository.RequestPrayerRepositoryImpl
import br.com.velrerix.domain.usecase.requestprayer.RequestPrayerUseCase
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.presentation.live.detail.askforprayer.LiveDetailAskForPrayerModel.FieldType
import br.com.velrerix.stored
import org.junit.After
import org.junit.Assert.assertEquals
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
class LiveDetailAskForPrayerViewModelTest {
    private lateinit var backend: StandInBackend
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val auth = "ApiKey member@example.org:stand-in-key-1"

    @Before
    fun setUp() {
        backend = StandInBackend.start(Paths.get("stubs/backend-data.json"), 0)
        SessionManager.init(context)
        SessionManager.getInstance().putString("PREFERENCES_AUTHORIZATION_KEY", auth)
        // The saved user's resource URI is what the request later carries as basic_user.
        SessionManager.getInstance().saveUser(BasicUserPerson(id = 1, resourceUri = "/api/v1/basic_user_person/1/"))
        startKoin {
            androidContext(context)
            properties(mapOf("api.base.url" to backend.baseUrl()))
            modules(networkModule)
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    // As AppModule and DomainModules build it.
    private fun viewModel() = LiveDetailAskForPrayerViewModel(
        true, RequestPrayerUseCase(RequestPrayerRepositoryImpl(get(LiveService::class.java), RequestPrayerMapper()))
    )

    private fun sentRequests() = backend.stored("v1/request_prayer/")

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun prayerRequestIsSentWithItsCategory() {
        val vm = viewModel()
        vm.model.name.set("Ana Souza")
        vm.model.email.set("member@example.org")
        vm.model.cellphone.set("+5511999990000")
        vm.model.description.set("For my mother's health")
        vm.model.category.set("Saúde")
        // The model's fields are ObservableFields set through set(), while nameRequired and
        // fieldErrors are read and written through value.
        vm.validateAndRequestPrayer(true)
        val end = System.currentTimeMillis() + 10_000
        // Polls up to 10 seconds, draining the main looper between 20 ms sleeps, so the result
        // posted from the network thread reaches requestState.
        while (vm.requestState.value !is ProcessingState.Processed && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(20)
        }
        assertEquals(ProcessingState.Processed(true), vm.requestState.value)
        val sent = sentRequests().single()
        // The category's shown label is not sent as typed: it goes out as its request_type key.
        assertEquals("health", sent.get("request_type").asString)
        assertEquals("/api/v1/basic_user_person/1/", sent.get("basic_user").asString)
        assertEquals("For my mother's health", sent.get("description").asString)
    }

    @Test
    fun missingFieldsAreReportedAndNothingIsSent() {
        val vm = viewModel()
        // With the name not required, an empty name gives no error, so only the other four fields
        // appear in the map.
        vm.model.nameRequired.value = false
        vm.validateAndRequestPrayer(true)
        idle()
        assertEquals(
            setOf(FieldType.EMAIL, FieldType.CELLPHONE, FieldType.DESCRIPTION, FieldType.CATEGORY),
            vm.model.fieldErrors.value!!.keys
        )
        // The category has its own message, not the generic one.
        assertEquals(R.string.live_detail_ask_for_prayer_msg_category_required, vm.model.fieldErrors.value!![FieldType.CATEGORY])
        // A failed validation leaves requestState at Idle, never Processing, and the backend
        // stores no request.
        assertEquals(ProcessingState.Idle(), vm.requestState.value)
        assertEquals(0, sentRequests().size)
    }
}
