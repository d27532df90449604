/*
 * Checks the Retrofit services that Koin's networkModule builds against a StandInBackend started
 * for each test, whose base URL is handed to Koin as the api.base.url property. setUp starts the
 * backend, then SessionManager, then Koin; tearDown stops Koin before the backend. The same
 * service instance answers 401 before an authorization value is stored and succeeds after it, so
 * the session value is read on each request, not when the service is built. The tests also show
 * that paging and filter arguments reach the backend and that a null in an update body is sent
 * rather than dropped.
 */
package app.di4

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import br.com.velrerix.data.data_sources.termsofuse.TermsOfUseDataSourceImpl
import br.com.velrerix.data.network.model.termsofuse.AcceptTermsOfUseBody
import br.com.velrerix.data.network.service.EventService
import br.com.velrerix.data.network.service.KidsService
import br.com.velrerix.data.network.service.MemberProfileService
import br.com.velrerix.data.network.service.NewsService
import br.com.velrerix.data.network.service.TermsOfUseService
import br.com.velrerix.data.network.service.VelreRixApi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidFileProperties
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import session.SessionManager
import stubs.backend.StandInBackend
import java.nio.file.Paths
import network.ServiceFactory

@RunWith(RobolectricTestRunner::class)
class NetworkModuleTest {
    private lateinit var backend: StandInBackend

    @Before
    fun setUp() {
        // Port 0 lets the backend take any free port, and baseUrl() reports the one it took, so no
        // fixed port is needed.
        backend = StandInBackend.start(Paths.get("stubs/backend-data.json"), 0)
        val context = ApplicationProvider.getApplicationContext<Application>()
        // SessionManager must be initialised before the tests store the authorization value
        // through getInstance().
        SessionManager.init(context)
        startKoin {
            androidContext(context)
            // androidFileProperties loads Koin properties from the assets file, and the properties
            // call that follows sets api.base.url afterwards, so the backend's URL replaces any
            // value loaded there.
            androidFileProperties()
            properties(mapOf("api.base.url" to backend.baseUrl()))
            modules(networkModule)
        }
    }

    @After
    fun tearDown() {
        // Koin is stopped first so that the next test's startKoin does not fail on an already
        // started global context.
        stopKoin()
        backend.stop()
    }

    @Test
    fun kidsListNeedsTheSessionTokenAndPages() = runBlocking {
        val kids = get<KidsService>(KidsService::class.java)
        // With no session value the backend answers 401, and the service returns that Response
        // instead of throwing.
        assertEquals(401, kids.getKids(2, 0, null).code())

        // The stored value is the whole Authorization header text, scheme included.
        SessionManager.getInstance().putString("PREFERENCES_AUTHORIZATION_KEY", "ApiKey member@example.org:stand-in-key-1")
        // With 1 as the first argument and offset 0, the backend reports totalCount 2 but returns
        // a single object, so the first argument is sent as the page size.
        val page = kids.getKids(1, 0, null).body()!!
        assertEquals(2, page.meta.totalCount)
        assertEquals(1, page.objects.size)
        // EventService is signed in by the same stored value, so the token applies across the
        // module's services.
        assertTrue(get<EventService>(EventService::class.java).getEventTransactionList(1, 0).isSuccessful)
    }

    @Test
    fun newsListSendsTheAppIdAndReadsThePages() = runBlocking {
        val news = get<NewsService>(NewsService::class.java)
        // The first argument is sent as the app id. With offset 0 and no third argument, both news
        // items come back in the backend's order.
        val page = news.getNews("br.com.velrerix", 0, null).body()!!
        assertEquals(listOf("Welcome week", "Mission trip"), page.objects.map { it.page.title })
        // Passing 2 as the third argument narrows the list to the single item with id 2.
        assertEquals(listOf(2L), news.getNews("br.com.velrerix", 0, 2).body()!!.objects.map { it.id })
    }

    @Test
    fun termsOfUseStayPendingUntilAcceptedAndFailuresThrow() = runBlocking {
        // The data source is built by hand around the Koin-provided service. Unlike the bare
        // service, it throws HttpException on a 401 answer.
        val terms = TermsOfUseDataSourceImpl(get(TermsOfUseService::class.java))
        // assertThrows takes a plain lambda, so the suspend call is wrapped in its own
        // runBlocking.
        assertEquals(401, assertThrows(HttpException::class.java) { runBlocking { terms.getTermsOfUse() } }.code())

        SessionManager.getInstance().putString("PREFERENCES_AUTHORIZATION_KEY", "ApiKey member@example.org:stand-in-key-1")
        assertEquals(listOf(1L, 2L), terms.getTermsOfUse().map { it.id })
        // Accepting term 1 removes it from the next listing, which leaves only term 2. The list
        // therefore holds the terms still pending, and the backend keeps the acceptance across
        // calls.
        assertTrue(terms.acceptAllTermsOfUse(AcceptTermsOfUseBody(listOf(1L))).success)
        assertEquals(listOf(2L), terms.getTermsOfUse().map { it.id })
    }

    @Test
    fun memberProfileUpdatesSendTheirNulls() = runBlocking {
        SessionManager.getInstance().putString("PREFERENCES_AUTHORIZATION_KEY", "ApiKey member@example.org:stand-in-key-1")
        val uri = "/api/v1/member_profiles/1/"
        // The body is a HashMap whose photo entry is null. The test passes only if that null is
        // written into the request JSON instead of the key being left out.
        assertTrue(get<MemberProfileService>(MemberProfileService::class.java).updateMemberProfile(uri, hashMapOf<String, Any?>("photo" to null)).isSuccessful)
        // The profile is read back with a blocking execute() through a separate VelreRixApi client
        // from ServiceFactory, which confirms that the backend stored the null photo.
        assertNull(ServiceFactory.create(VelreRixApi::class.java).getMemberProfile(uri).execute().body()!!.photo)
    }
}
