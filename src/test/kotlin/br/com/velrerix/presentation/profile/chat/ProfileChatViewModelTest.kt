/*
 * Checks that ProfileChatViewModel sends a note through MemberRequestUseCase to the
 * StandInBackend, using a Koin context of its own. setUp starts the backend first, because its URL
 * is passed to networkModule as the api.base.url property. tearDown stops Koin before the backend.
 * settled pumps the main looper until stateLiveData leaves Idle and Processing. The two tests
 * differ only in whether an authorization value is put in the session.
 */
package br.com.velrerix.presentation.profile.chat

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di4.networkModule
import app.mapping.EntityMapper
import app.ui.ProcessingState
import br.com.velrerix.data.data_sources.member_profile.MemberProfileRemoteDataSourceImpl
import br.com.velrerix.data.network.model.member_profile.MemberProfileResponse
import br.com.velrerix.data.repository.MemberProfileRepositoryImpl
import br.com.velrerix.domain.usecase.member.MemberRequestUseCase
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.presentation.profile.chat.page.ProfileChatViewModel
import com.google.gson.Gson
import memberprofile.MemberProfileRequestMapper
import memberprofile.MemberProfileUpdateMapper
import model.Message
import org.junit.After
import org.junit.Assert.assertEquals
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
class ProfileChatViewModelTest {
    private lateinit var backend: StandInBackend

    @Before
    fun setUp() {
        // Port 0, with the URL read back through baseUrl, so Koin is given whatever address the
        // backend reports rather than a fixed one.
        backend = StandInBackend.start(Paths.get("stubs/backend-data.json"), 0)
        val context = ApplicationProvider.getApplicationContext<Application>()
        SessionManager.init(context)
        // The user is parsed with Gson so that the snake_case member_resource_uri key is filled
        // through the class's own JSON mapping.
        SessionManager.getInstance().saveUser(Gson().fromJson("""{"id": 1, "member_resource_uri": "/api/v1/member_profiles/1/"}""", BasicUserPerson::class.java))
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

    /**
     * The entity mapper passes the response through unchanged. observeForever keeps stateLiveData
     * active, so its value updates while the tests poll it.
     */
    private fun viewModel() = ProfileChatViewModel(MemberRequestUseCase(MemberProfileRepositoryImpl(
        MemberProfileRemoteDataSourceImpl(get(br.com.velrerix.data.network.service.MemberProfileService::class.java)),
        object : EntityMapper<MemberProfileResponse, Any?> { override fun map(input: MemberProfileResponse) = input },
        MemberProfileRequestMapper(), MemberProfileUpdateMapper()
    ))).apply { stateLiveData.observeForever {} }

    /**
     * Returns the first state that is neither Idle nor Processing; it tries up to 500 looper idles
     * 10 ms apart, about five seconds, then fails with "no answer".
     */
    private fun settled(viewModel: ProfileChatViewModel): ProcessingState<Message> {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = viewModel.stateLiveData.value
            if (state != null && state !is ProcessingState.Processing && state !is ProcessingState.Idle) return state
            Thread.sleep(10)
        }
        throw AssertionError("no answer")
    }

    @Test
    fun aNoteIsSentAsAPendingAlterationObservationAndTheInputCleared() {
        SessionManager.getInstance().putString("PREFERENCES_AUTHORIZATION_KEY", "ApiKey member@example.org:stand-in-key-1")
        val viewModel = viewModel()
        // A blank-only note leaves the state Idle after sending.
        viewModel.contestationInput.observation.value = "   "
        viewModel.sendContestation()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(viewModel.stateLiveData.value is ProcessingState.Idle)

        viewModel.contestationInput.observation.value = "My birthday is wrong"
        viewModel.sendContestation()
        val sent = (settled(viewModel) as ProcessingState.Processed).data
        assertEquals("My birthday is wrong", sent.text)
        // After a successful send, the input is emptied; the refused case below keeps it.
        assertEquals("", viewModel.contestationInput.observation.value)
    }

    @Test
    fun aRefusedNoteShowsAnErrorAndKeepsTheText() {
        // No authorization value is stored in this test, and the send ends in Error while the text
        // stays in the input for another try.
        val viewModel = viewModel()
        viewModel.contestationInput.observation.value = "My birthday is wrong"
        viewModel.sendContestation()
        assertTrue(settled(viewModel) is ProcessingState.Error)
        assertEquals("My birthday is wrong", viewModel.contestationInput.observation.value)
    }
}
