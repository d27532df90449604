/*
 * Robolectric tests of LaunchedFeatureUseCase, which lists the terms of use still to be accepted.
 * setUp starts a StandInBackend on stubs/backend-data.json, initialises SessionManager and starts
 * Koin with networkModule aimed at that backend. It then builds a TermsOfUseRepositoryImpl on the
 * TermsOfUseService that Koin provides. The session links the parts: the authorization key and
 * LAST_REQUEST steer the use case, and it records IS_THERE_A_PENDING_TERM there. Each execute() is
 * read with single(), which fails unless the flow emits exactly one value.
 */
package launchedfeature

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.di4.networkModule
import br.com.velrerix.data.data_sources.termsofuse.TermsOfUseDataSourceImpl
import br.com.velrerix.data.network.service.TermsOfUseService
import br.com.velrerix.data.repository.TermsOfUseRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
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
import session.SessionManager
import stubs.backend.StandInBackend
import termsusecase.AcceptTermsUseCase
import java.nio.file.Paths

@RunWith(RobolectricTestRunner::class)
class LaunchedFeatureUseCaseTest {
    private lateinit var backend: StandInBackend
    private lateinit var repository: TermsOfUseRepositoryImpl
    private val session get() = SessionManager.getInstance()

    @Before
    fun setUp() {
        backend = StandInBackend.start(Paths.get("stubs/backend-data.json"), 0)
        val context = ApplicationProvider.getApplicationContext<Application>()
        SessionManager.init(context)
        startKoin {
            androidContext(context)
            properties(mapOf("api.base.url" to backend.baseUrl()))
            modules(networkModule)
        }
        repository = TermsOfUseRepositoryImpl(TermsOfUseDataSourceImpl(get(TermsOfUseService::class.java)), Dispatchers.IO)
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    @Test
    fun pendingTermsAreListedUntilAccepted() = runBlocking {
        val useCase = LaunchedFeatureUseCase(repository)
        // With no authorization key in the session, the list is empty.
        assertEquals(emptyList<Any>(), useCase.execute(true).single())

        session.putString("PREFERENCES_AUTHORIZATION_KEY", "ApiKey member@example.org:stand-in-key-1")
        val terms = useCase.execute(true).single()
        assertTrue(terms.isNotEmpty())
        assertTrue(session.getBoolean("IS_THERE_A_PENDING_TERM", false))

        AcceptTermsUseCase(repository)(terms.map { it.id }).single()
        // The default of true means false can only come from a stored value, so accepting really
        // cleared the flag rather than leaving it unset.
        assertEquals(false, session.getBoolean("IS_THERE_A_PENDING_TERM", true))
        assertEquals(emptyList<Any>(), useCase.execute(true).single())
    }

    @Test
    fun termsAreAskedOnceADayUnlessForcedAndAFailureListsNone() = runBlocking {
        val useCase = LaunchedFeatureUseCase(repository)
        session.putString("PREFERENCES_AUTHORIZATION_KEY", "ApiKey member@example.org:stand-in-key-1")
        session.putLong("LAST_REQUEST", System.currentTimeMillis())
        // With LAST_REQUEST set to now, an unforced call lists nothing, while true forces the
        // request anyway.
        assertEquals(emptyList<Any>(), useCase.execute(false).single())
        assertTrue(useCase.execute(true).single().isNotEmpty())

        backend.stop()
        // With the backend stopped, the request fails and the use case answers with an empty list
        // instead of an error.
        assertEquals(emptyList<Any>(), useCase.execute(true).single())
    }
}
