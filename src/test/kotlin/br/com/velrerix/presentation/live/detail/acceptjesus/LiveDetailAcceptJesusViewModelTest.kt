/*
 * Tests LiveDetailAcceptJesusViewModel against a StandInBackend on a free port, with Koin's
 * networkModule pointed at it through api.base.url. Each test builds the view model by hand and
 * calls sendAcceptJesus. One test fills the form from the saved session user, waits for the send
 * to finish and reads the stored form. The other checks the per-field error map when validation
 * fails, and that nothing is sent. tearDown stops Koin before the backend, so every test starts
 * with a fresh container and server.
 */
package br.com.velrerix.presentation.live.detail.acceptjesus

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di4.networkModule
import app.news.data.NewsFetcher
import app.ui.ProcessingState
import br.com.velrerix.R
import br.com.velrerix.data.network.service.LiveService
import br.com.velrerix.data.repository.AcceptJesusRepositoryImpl
import br.com.velrerix.models.BasicUser
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.presentation.live.detail.acceptjesus.LiveDetailAcceptJesusModel.FieldType
import br.com.velrerix.stored
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
class LiveDetailAcceptJesusViewModelTest {
    private lateinit var backend: StandInBackend
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val auth = "ApiKey member@example.org:stand-in-key-1"

    @Before
    fun setUp() {
        // Port 0 leaves the choice of port to the backend; baseUrl() then gives its real address
        // to Koin below.
        backend = StandInBackend.start(Paths.get("stubs/backend-data.json"), 0)
        // SessionManager has to be initialized with the context before getInstance is used to
        // store the authorization.
        SessionManager.init(context)
        SessionManager.getInstance().putString("PREFERENCES_AUTHORIZATION_KEY", auth)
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

    // As AppModule and DomainModules build it; the screen observes the birthday text.
    private fun viewModel() =
        LiveDetailAcceptJesusViewModel(NewsFetcher(AcceptJesusRepositoryImpl(get(LiveService::class.java))), context).also {
            // The empty observer gives birthdayText an active observer for the whole test, as the
            // screen's binding would.
            it.model.birthdayText.observeForever { }
        }

    private fun sentForms() = backend.stored("v1/accept_jesus/")

    @Test
    fun formPrefilledFromTheSessionUserIsSent() {
        SessionManager.getInstance().saveUser(
            BasicUserPerson(
                user = BasicUser(1, "Ana", "Souza", "member@example.org"),
                fullName = "Ana Souza", birthday = "1990-05-10", mobilePhone = "+5511999990000"
            )
        )
        val vm = viewModel()
        // loadPerson fills the model from the user saved in the session just above, so name and
        // cellphone match that user.
        vm.loadPerson(context)
        assertEquals("Ana Souza", vm.model.name.value)
        assertEquals("+5511999990000", vm.model.cellphone.value)

        vm.sendAcceptJesus("+5511999990000", "+55", true, "/api/v1/velrerix_transmission/3/", true)
        // The request runs off the main thread: the loop drains the main looper until
        // sendStateData turns Processed, or until 10 seconds have passed.
        val end = System.currentTimeMillis() + 10_000
        while (vm.sendStateData.value !is ProcessingState.Processed && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(ProcessingState.Processed(true), vm.sendStateData.value)
        val sent = sentForms().single()
        assertEquals("Ana Souza", sent.get("name").asString)
        // The birthday stored in the session is sent through unchanged, even though the form never
        // showed a date picker.
        assertEquals("1990-05-10", sent.get("birthday").asString)
        assertEquals("/api/v1/velrerix_transmission/3/", sent.get("transmission").asString)

        // the form cleared and filled again without a birthday asks for it
        vm.reset()
        vm.model.name.value = "Ana Souza"
        vm.model.email.value = "member@example.org"
        vm.sendAcceptJesus("+5511999990000", "+55", true, "/api/v1/velrerix_transmission/3/", true)
        assertEquals(mapOf(FieldType.BIRTHDAY to R.string.live_detail_accept_jesus_msg_mandatory_field), vm.model.errors.value)
    }

    @Test
    fun validationReportsEveryFieldAndSendsNothing() {
        val vm = viewModel()
        vm.model.name.value = ""
        vm.model.email.value = ""
        // A cellphone equal to the bare country code counts as missing, so all four fields report
        // the mandatory-field error.
        vm.sendAcceptJesus("+55", "+55", true, "/t/", false)
        assertEquals(
            mapOf(
                FieldType.NAME to R.string.live_detail_accept_jesus_msg_mandatory_field,
                FieldType.EMAIL to R.string.live_detail_accept_jesus_msg_mandatory_field,
                FieldType.CELLPHONE to R.string.live_detail_accept_jesus_msg_mandatory_field,
                FieldType.BIRTHDAY to R.string.live_detail_accept_jesus_msg_mandatory_field,
            ),
            vm.model.errors.value
        )

        vm.model.name.value = "Ana"
        vm.model.email.value = "ana@"
        // 3 × 86,400,000 ms puts the birthday three days ahead, which is reported as not a past
        // date.
        vm.model.birthdayMillis.value = System.currentTimeMillis() + 3 * 86_400_000L
        // With the third argument false, the partial number is reported invalid instead of
        // missing.
        vm.sendAcceptJesus("+5511", "+55", false, "/t/", false)
        assertEquals(
            mapOf(
                FieldType.NAME to R.string.live_detail_accept_jesus_msg_name_invalid,
                FieldType.EMAIL to R.string.live_detail_accept_jesus_msg_email_invalid,
                FieldType.CELLPHONE to R.string.live_detail_accept_jesus_msg_cellphone_invalid,
                FieldType.BIRTHDAY to R.string.live_detail_accept_jesus_msg_birthday_not_a_past_date,
            ),
            vm.model.errors.value
        )
        // A failed validation never touches sendStateData, so it stays null, and the backend
        // stores nothing.
        assertNull(vm.sendStateData.value)
        assertEquals(0, sentForms().size)
    }
}
