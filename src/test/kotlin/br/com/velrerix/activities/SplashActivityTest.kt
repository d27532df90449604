/*
 * Runs SplashActivity against StandInBackend to see which screen it opens for each session state.
 * start writes a copy of the seeded data with app_status replaced, starts the backend on a free
 * port, and starts Koin with just the modules the splash view model needs. signIn stores an
 * authorization key and a user in SessionManager. next builds a fresh splash and waits for the
 * first intent it starts. Each test calls start before anything else, since tearDown reads the
 * backend that start sets.
 */
package br.com.velrerix.activities

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.contactus.repository.MembershipRepository
import app.di4.networkModule
import br.com.velrerix.data.data_sources.feeling.FeelingRemoteDataSourceImpl
import br.com.velrerix.data.data_sources.pendingpayment.PaymentRemoteDataSourceImpl
import br.com.velrerix.data.repository.PaymentRepositoryImpl
import br.com.velrerix.data.room.feeling.database.FeelingRoomDatabase
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.presentation.base.activity.BaseSplashViewModel
import br.com.velrerix.presentation.pendingpayment.PendingPaymentActivity
import br.com.velrerix.presentation.user.login.LoginActivity
import ca.AppUpdateListener
import feeling.HomeUseCase
import feeling.history.repository.CalroTroDao
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import payment.GetPendingPaymentStatusUseCase
import pendingpayment.PendingPaymentMapper
import session.SessionManager
import stubs.backend.StandInBackend
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    /**
     * TemporaryFolder gives each test its own data file and deletes it afterwards.
     */
    @get:Rule val folder = TemporaryFolder()
    private lateinit var backend: StandInBackend
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * A getter reads the singleton at each use, so it sees the instance after init has run.
     */
    private val session get() = SessionManager.getInstance()

    private fun start(appStatus: String) {
        val data = File(folder.root, "data.json")
        // The replace matches the JSON text exactly, spacing included. If the seed formats the
        // field differently, the status stays as seeded.
        data.writeText(File("stubs/backend-data.json").readText().replace("\"app_status\": \"active\"", "\"app_status\": \"$appStatus\""))
        // Port 0 lets the system pick a free port, and baseUrl then carries the real one into
        // Koin.
        backend = StandInBackend.start(data.toPath(), 0)
        SessionManager.init(context)
        startKoin {
            androidContext(context)
            // login.required is read back by the view model factory below, which falls back to
            // true.
            properties(mapOf("api.base.url" to backend.baseUrl(), "login.required" to "true"))
            modules(networkModule, module {
                single<MembershipRepository> { PaymentRepositoryImpl(PaymentRemoteDataSourceImpl(get()), PendingPaymentMapper()) }
                single { GetPendingPaymentStatusUseCase(get()) }
                // The DAO comes from the app's Room database, so configuration that the splash
                // writes stays within the test.
                single<CalroTroDao> { FeelingRoomDatabase.getInstance(context).feelingDao() }
                single { AppUpdateListener(FeelingRemoteDataSourceImpl(get()), get()) }
                single { HomeUseCase(get(), get()) }
                viewModel { BaseSplashViewModel(getProperty("login.required", "true").toBoolean(), get(), get()) }
            })
        }
    }

    private fun signIn() {
        // The value has the Authorization header form that StandInBackend.read also sends.
        session.putString("PREFERENCES_AUTHORIZATION_KEY", "ApiKey member@example.org:stand-in-key-1")
        session.saveUser(BasicUserPerson(id = 1, fullName = "Ana Souza"))
    }

    /** Runs the launcher until it starts its next screen; null when it stays. */
    private fun next(wait: Long = 10_000): Intent? {
        // Each call builds a new splash, so it decides from the session as it stands at that
        // moment.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val end = System.currentTimeMillis() + wait
        while (System.currentTimeMillis() < end) {
            // Each round moves the looper 500 ms for about 20 ms of real time, so splash delays
            // pass within a few rounds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            shadowOf(splash).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        // null means the splash started nothing within the wait.
        return null
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    @Test
    fun withoutASessionTheSplashOpensLoginWithOneHomeAndWithAPendingTermNothing() {
        start("active")
        // One session goes through three states in order, because signIn and the pending-term flag
        // each change what the next splash decides.
        assertEquals(LoginActivity::class.java.name, next()?.component?.className)

        signIn()
        assertEquals("br.com.velrerix.activities.HomeActivity", next()?.component?.className)

        session.putBoolean("IS_THERE_A_PENDING_TERM", true)
        // Nothing is expected here, so a shorter wait is enough. It still covers far more looper
        // time than it takes.
        assertEquals(null, next(wait = 4_000))
    }

    @Test
    fun anUnpaidChurchOpensThePendingPaymentWarning() {
        // With app_status set to logout and a signed-in session, the splash is expected to open
        // the pending payment screen instead of home.
        start("logout")
        signIn()
        assertEquals(PendingPaymentActivity::class.java.name, next()?.component?.className)
    }
}
