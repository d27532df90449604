/*
 * Robolectric tests of LoginTask against a StandInBackend. start() copies the backend data into a
 * temporary folder, rewriting app_status when asked, and starts the backend on the copy. It then
 * initialises SessionManager and starts Koin with networkModule at the backend's base URL. login()
 * runs the task and idles the main looper until the callback sets outcome: the login type on
 * success, or the error type and message joined by a space. tearDown needs start() to have run,
 * because backend is lateinit.
 */
package tasks

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di4.networkModule
import callbacks.LoginViewCallback
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import session.SessionManager
import stubs.backend.StandInBackend
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LoginTaskTest {
    @get:Rule val folder = TemporaryFolder()
    private lateinit var backend: StandInBackend
    private var outcome: String? = null

    private val callback = object : LoginViewCallback {
        override fun onLoginSucceeded(loginType: String) { outcome = loginType }
        override fun onLoginError(type: Int, message: String) { outcome = "$type $message" }
    }

    private fun start(appStatus: String = "active") {
        val data = File(folder.root, "data.json")
        // The rewrite only matches the exact text "app_status": "active", so any other spelling in
        // the file would leave appStatus without effect.
        data.writeText(File("stubs/backend-data.json").readText().replace("\"app_status\": \"active\"", "\"app_status\": \"$appStatus\""))
        backend = StandInBackend.start(data.toPath(), 0)
        val context = ApplicationProvider.getApplicationContext<Application>()
        SessionManager.init(context)
        startKoin {
            androidContext(context)
            properties(mapOf("api.base.url" to backend.baseUrl()))
            modules(networkModule)
        }
    }

    private fun login(email: String, password: String): String? {
        // outcome is cleared so that a second login in the same test waits for its own answer
        // instead of returning the previous one.
        outcome = null
        LoginTask(callback, email, password).execute()
        val end = System.currentTimeMillis() + 10_000
        while (outcome == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return outcome
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    @Test
    fun emailLoginKeepsTheUserAndItsTokenInTheSession() {
        start()
        assertEquals("email", login("member@example.org", "member-pass"))
        val session = SessionManager.getInstance()
        assertEquals("ApiKey member@example.org:stand-in-key-1", session.token)
        assertEquals("member@example.org", session.user?.user?.email)
        // Besides the user and token, the session also keeps the user's tertiary group from the
        // login answer.
        assertEquals("Central", session.user?.tertiaryGroup?.name)
    }

    @Test
    fun aWrongPasswordIs401AndAnUnpaidChurchIs402() {
        start(appStatus = "logout")
        assertEquals("401 no account for these credentials", login("member@example.org", "wrong"))
        // With app_status "logout", a wrong password is still refused with 401, while correct
        // credentials are answered with 402. No token is kept in either case.
        assertEquals("402 payment pending", login("member@example.org", "member-pass"))
        assertNull(SessionManager.getInstance().token)
    }
}
