/*
 * Tests ChangeEmailViewModel and ChangeEmailTokenViewModel, which share one EmailFlowProvider over
 * a UserRepositoryImpl, against the StandInBackendRule backend. The first view model validates an
 * address and requests the change. The second checks codes and resends them. The test reads the
 * backend's stored change-email requests over HTTP to find the real token. settled() waits until
 * each StateFlow reaches Processed or Error.
 */
package br.com.velrerix.presentation.settings

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.auth.source.EmailFlowProvider
import app.auth.source.TokenFlowProvider
import app.di4.StandInBackendRule
import app.ui.ProcessingState
import br.com.velrerix.data.data_sources.user.UserRemoteDataSourceImpl
import br.com.velrerix.data.network.service.UserService
import br.com.velrerix.data.repository.UserRepositoryImpl
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.presentation.settings.change_email.ChangeEmailViewModel
import br.com.velrerix.presentation.settings.change_email.token.ChangeEmailTokenViewModel
import com.google.gson.JsonParser
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import session.SessionManager
import validation.EmailValidation
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class ChangeEmailViewModelsTest {
    @get:Rule val backend = StandInBackendRule()
    /**
     * Used twice: stored in the session for the view models' calls, and set by hand on the raw
     * request at the end.
     */
    private val authorization = "ApiKey member@example.org:stand-in-key-1"

    /**
     * Returns the first Processed or Error value, idling the main looper across up to 500 checks
     * about 10 ms apart; any other state keeps it waiting, and none by the end throws.
     */
    private fun settled(state: StateFlow<ProcessingState<*>>): ProcessingState<*> {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (state.value is ProcessingState.Processed || state.value is ProcessingState.Error) return state.value
            Thread.sleep(10)
        }
        throw AssertionError("no answer")
    }

    @Test
    fun aValidNewEmailIsConfirmedByTheTokenItWasSent() {
        SessionManager.getInstance().putString("PREFERENCES_AUTHORIZATION_KEY", authorization)
        val repository = UserRepositoryImpl(UserRemoteDataSourceImpl(get(UserService::class.java)))
        val emailFlow = EmailFlowProvider(repository)
        val viewModel = ChangeEmailViewModel(EmailValidation(ApplicationProvider.getApplicationContext<Application>()), emailFlow)

        viewModel.changeEmail("not an e-mail")
        // EmailValidation rejects the text before any request is made, giving an Error that
        // carries its message.
        assertEquals(ProcessingState.Error("Invalid email."), settled(viewModel.state))
        // Without resetState the Error would remain, and the next settled() would return it at
        // once.
        viewModel.resetState()
        viewModel.changeEmail("new@example.org")
        assertTrue(settled(viewModel.state) is ProcessingState.Processed)

        // Gets the same emailFlow as the first view model, plus the address being confirmed.
        val tokenViewModel = ChangeEmailTokenViewModel(TokenFlowProvider(repository), emailFlow, "new@example.org")
        tokenViewModel.validateToken("wrong")
        assertTrue(settled(tokenViewModel.state) is ProcessingState.Error)
        // the code is sent again to the new address: a second request, whose token confirms it
        tokenViewModel.resendToken()
        assertTrue(settled(tokenViewModel.state) is ProcessingState.Processed)

        // Lists the stored requests directly from the base URL in the Koin property api.base.url;
        // the reply's objects array holds one entry per request.
        val requests = URL(getKoin().getProperty<String>("api.base.url") + "v1/basic_user/change_email/").openConnection()
            .apply { setRequestProperty("Authorization", authorization) }.getInputStream().reader().readText()
        val sent = JsonParser.parseString(requests).asJsonObject["objects"].asJsonArray
        // Two entries, one for the change and one for the resend, both for the new address.
        assertEquals(listOf("new@example.org", "new@example.org"), sent.map { it.asJsonObject["email"].asString })
        // The token of the second request, the resend, is the one used to confirm.
        val token = sent[1].asJsonObject["token"].asString
        tokenViewModel.validateToken(token)
        // Any state other than Processed fails with that state's text. The Processed data is the
        // updated BasicUserPerson, whose id is 1.
        val confirmed = settled(tokenViewModel.state).let { it as? ProcessingState.Processed<*> ?: throw AssertionError(it.toString()) }
        assertEquals(1L, (confirmed.data as BasicUserPerson).id)
    }
}
