package br.com.velrerix.presentation.termsofuse

import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.contactus.repository.NotificationRepository
import app.di4.StandInBackendRule
import br.com.velrerix.data.data_sources.termsofuse.TermsOfUseDataSourceImpl
import br.com.velrerix.data.repository.TermsOfUseRepositoryImpl
import br.com.velrerix.domain.model.termsofuse.TermsOfUse
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import session.SessionManager
import termsusecase.AcceptTermsUseCase

@RunWith(RobolectricTestRunner::class)
class TermsOfUseActivityTest {
    private val compose = createEmptyComposeRule()
    @get:Rule val rules: RuleChain = RuleChain.outerRule(StandInBackendRule()).around(compose)

    @Test
    fun theTermsAreShownAndAcceptingThemClearsThePendingTermAndCloses() {
        val session = SessionManager.getInstance()
        session.putString("PREFERENCES_AUTHORIZATION_KEY", "ApiKey member@example.org:stand-in-key-1")
        session.putBoolean("IS_THERE_A_PENDING_TERM", true)
        loadKoinModules(module {
            single<NotificationRepository> { TermsOfUseRepositoryImpl(TermsOfUseDataSourceImpl(get()), Dispatchers.IO) }
            single { AcceptTermsUseCase(get()) }
            viewModel { TermsOfUseViewModel(get()) }
        })
        val terms = arrayOf(TermsOfUse(2, "Privacy policy", "Your data is used only by your church."))
        val intent = Intent(ApplicationProvider.getApplicationContext<Application>(), TermsOfUseActivity::class.java)
            .putExtra("TERMS_OF_USE_LIST", terms)

        val scenario = ActivityScenario.launch<TermsOfUseActivity>(intent)
        compose.onNodeWithText("Your data is used only by your church.").assertExists()
        compose.onNodeWithText("I accept").performClick()
        var finishing = false
        val end = System.currentTimeMillis() + 10_000
        while (!finishing && System.currentTimeMillis() < end) {
            if (scenario.state != Lifecycle.State.DESTROYED) scenario.onActivity { finishing = it.isFinishing } else finishing = true
            Thread.sleep(20)
            compose.waitForIdle()
        }
        assertEquals(false, session.getBoolean("IS_THERE_A_PENDING_TERM", true))
        assertEquals(true, finishing)
    }
}
