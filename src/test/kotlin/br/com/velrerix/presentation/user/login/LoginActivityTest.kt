/*
 * Robolectric tests that drive LoginActivity against a StandInBackend serving a JSON data file.
 * Each test calls login(), which copies that file into a temporary folder and may rewrite its
 * app_status. It then starts the backend on the copy, initialises SessionManager, starts Koin with
 * networkModule aimed at the backend's base URL, and opens the screen. Network answers are posted
 * to the main looper, so await() keeps idling that looper while it polls a condition. tearDown
 * stops Koin and the backend, so every test must call login() first, because backend is lateinit
 * and throws if read before it is set.
 */
package br.com.velrerix.presentation.user.login

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.activity.result.ActivityResult
import androidx.test.core.app.ApplicationProvider
import app.di4.networkModule
import br.com.velrerix.presentation.user.register.RegisterActivity
import com.google.android.gms.auth.api.identity.SignInCredential
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import session.SessionManager
import stubs.backend.StandInBackend
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    @get:Rule val folder = TemporaryFolder()
    private lateinit var backend: StandInBackend
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val session get() = SessionManager.getInstance()

    /** The login screen as a caller opens it for a result (request code 10004). */
    private fun login(appStatus: String = "active"): LoginActivity {
        val data = File(folder.root, "data.json")
        // The rewrite only matches the exact text "app_status": "active" with one space after the
        // colon; if the file spells it another way, the argument has no effect. With the default
        // "active", the copy equals the original.
        data.writeText(File("stubs/backend-data.json").readText().replace("\"app_status\": \"active\"", "\"app_status\": \"$appStatus\""))
        backend = StandInBackend.start(data.toPath(), 0)
        SessionManager.init(context)
        startKoin {
            androidContext(context)
            properties(mapOf("api.base.url" to backend.baseUrl()))
            modules(networkModule)
        }
        // The screen reads its caller's request code from this extra, and the first test checks
        // the result it sets for that caller.
        val intent = Intent(context, LoginActivity::class.java).putExtra("ARG_REQUEST_CODE", 10004)
        // setup() takes the activity through create, start and resume and makes it visible before
        // returning it.
        return Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
    }

    private fun await(done: () -> Boolean) {
        // Polls for up to ten seconds and sleeps 20 ms before each idle so that background work
        // can post its answer. On timeout it returns quietly, and the assertions after it report
        // the failure.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** What the Google sign-in sheet hands back for the account [email]. */
    private fun googleAccount(email: String) = ActivityResult(Activity.RESULT_OK, Intent().also {
        SafeParcelableSerializer.serializeToIntentExtra(Status.RESULT_SUCCESS, it, "status")
        // The email fills the first and seventh constructor arguments, and the Google test below
        // expects it back as ARG_GOOGLE_ID_TOKEN.
        SafeParcelableSerializer.serializeToIntentExtra(
            // the library keeps this constructor to itself: the sheet's answer is built as it builds it
            SignInCredential::class.java.declaredConstructors.single { c -> c.parameterCount == 9 }
                .apply { isAccessible = true }
                .newInstance(email, null, "Ana", null, null, null, email, null, null) as SignInCredential,
            it, "sign_in_credential"
        )
    })

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    @Test
    fun theEmailFormSignsInKeepsTheSessionAndAnswersItsCaller() {
        val activity = login()
        activity.binding.loginEdtEmail.setText("member@example.org")
        activity.binding.loginEdtPassword.setText("member-pass")
        activity.binding.loginButton.performClick()
        await { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The expected key is the one the backend data gives this member, kept whole with its
        // ApiKey prefix.
        assertEquals("ApiKey member@example.org:stand-in-key-1", session.token)
        assertEquals("member@example.org", session.user?.user?.email)
    }

    @Test
    fun googleSignInWithANewAccountLeadsToRegistration() {
        val activity = login()
        activity.handleSignInResult(googleAccount("new@example.org"))
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns, so the intent is kept in next the
        // first time it appears; a second read would give null.
        await { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        assertEquals(RegisterActivity::class.java.name, next?.component?.className)
        assertEquals("new@example.org", next?.getStringExtra("ARG_GOOGLE_ID_TOKEN"))
    }
}
