package br.com.velrerix.presentation.user

import br.com.velrerix.stopApp
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.activity.result.ActivityResult
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import br.com.velrerix.AppStartRunner
import br.com.velrerix.R
import br.com.velrerix.VelreRixApp
import br.com.velrerix.activities.HomeActivity
import br.com.velrerix.activities.SplashActivity
import br.com.velrerix.await
import br.com.velrerix.clickText
import br.com.velrerix.open
import br.com.velrerix.openEntry
import br.com.velrerix.presentation.pendingpayment.PendingPaymentActivity
import br.com.velrerix.presentation.termsofuse.TermsOfUseActivity
import br.com.velrerix.presentation.user.login.LoginActivity
import br.com.velrerix.presentation.user.register.RegisterActivity
import br.com.velrerix.showText
import br.com.velrerix.signInToHome
import br.com.velrerix.texts
import com.google.android.gms.auth.api.identity.SignInCredential
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import java.nio.file.Paths
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import launchedfeature.LaunchedFeatureUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import session.SessionManager
import stubs.backend.StandInBackend

/** Sign-in from the launcher: Google, a new account, a lost password, the terms, an unpaid church, signing out. */
@RunWith(AppStartRunner::class)
@Config(application = VelreRixApp::class)
class SignInStartTest {
    /**
     * Holds the edited copy of the backend data that seed writes.
     */
    @get:Rule val folder = TemporaryFolder()
    /**
     * This is a var so seed can replace the running backend with one on edited data.
     */
    private var backend = StandInBackend.start(Paths.get("stubs/backend-data.json"), 8080)
    /**
     * These are getters, so each use reads the current application and session instance.
     */
    private val app get() = ApplicationProvider.getApplicationContext<VelreRixApp>()
    private val session get() = SessionManager.getInstance()

    @After
    fun tearDown() {
        stopApp()
        backend.stop()
    }

    /** The launcher's splash, with no session, opens the login screen. */
    private fun loginScreen(): LoginActivity {
        // The !! fails the test if the package has no launcher intent.
        val splash = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // Waits for the splash to start its next activity and opens that intent.
        return open(await { shadowOf(splash).nextStartedActivity }) as LoginActivity
    }

    /** The next screen started, past the terms of use that a sign-in opens from the application. */
    private fun next(activity: Activity, name: String) = await {
        // Started activities of other classes are consumed and skipped until one matches name.
        shadowOf(activity).nextStartedActivity?.takeIf { it.component?.className == name }
    }

    /** Play services' account sheet answers with a Google account (its id token, for the stand-in, is the e-mail). */
    private fun googleAccount(email: String, name: String) = ActivityResult(Activity.RESULT_OK, Intent().also {
        // Both values are written as safe-parcelable intent extras, under status and
        // sign_in_credential.
        SafeParcelableSerializer.serializeToIntentExtra(Status.RESULT_SUCCESS, it, "status")
        // SignInCredential is built by reflection through its nine-parameter constructor, and
        // single fails unless exactly one such constructor exists. The e-mail is passed as both
        // the first and the seventh argument, with the name third.
        SafeParcelableSerializer.serializeToIntentExtra(
            SignInCredential::class.java.declaredConstructors.single { c -> c.parameterCount == 9 }
                .apply { isAccessible = true }
                .newInstance(email, null, name, null, null, null, email, null, null) as SignInCredential,
            it, "sign_in_credential"
        )
    })

    @Test
    fun googleSignInOnTheLoginScreenReachesTheHome() {
        val login = loginScreen()
        // The Google button is pressed, and then the account sheet's answer is delivered straight
        // to handleSignInResult.
        clickText(login.window.decorView, login.getString(R.string.login_btn_google))
        login.handleSignInResult(googleAccount("member@example.org", "Ana"))
        next(login, HomeActivity::class.java.name)
        assertEquals("ApiKey member@example.org:stand-in-key-1", session.token)
    }

    /** The home that [login] opens, whose profile tab shows the new account's [name] and a profile 0% complete. */
    private fun showsNewProfile(login: Activity, name: String) {
        val home = open(next(login, HomeActivity::class.java.name))
        // Setting selectedItemId switches the home to the tab showing the profile.
        home.findViewById<BottomNavigationView>(R.id.home_pro_bottom_navigation_view).selectedItemId = R.id.home_navigation_option_five
        showText(home.window.decorView, name)
        showText(home.window.decorView, "Your profile is 0% complete")
    }

    @Test
    fun aGoogleAccountNewToTheAppSignsUpAndReachesTheHome() {
        val login = loginScreen()
        login.handleSignInResult(googleAccount("nina@example.org", "Nina"))
        // the sign-up opens with the account's e-mail and name (started once the backend answers; the splash's start of the login is on the same record)
        val request = await { generateSequence { shadowOf(login).nextStartedActivityForResult }.firstOrNull { it.intent.component?.className == RegisterActivity::class.java.name } }
        // The sign-up is opened from the recorded intent, so it receives the e-mail and name the
        // login put in it.
        val register = open(request.intent)
        register.findViewById<EditText>(R.id.register_edt_last_name).setText("Reis")
        register.findViewById<View>(R.id.register_btn_send).performClick()
        // Sending the form finishes the sign-up once the backend answers.
        await { register.isFinishing.takeIf { it } }
        // The sign-up's result code and intent go back to the login as the answer to the recorded
        // request.
        shadowOf(login).receiveResult(request.intent, shadowOf(register).resultCode, shadowOf(register).resultIntent)
        showsNewProfile(login, "Nina Reis")
        assertEquals("nina@example.org", session.user?.user?.email)
    }

    @Test
    fun anAccountCreatedFromTheLoginScreenSignsInToTheHome() {
        val login = loginScreen()
        clickText(login.window.decorView, login.getString(R.string.login_btn_register))
        // The register button starts the sign-up for a result, and that record is kept as the
        // request to answer later.
        val request = await { shadowOf(login).nextStartedActivityForResult }
        val register = open(request.intent)
        register.findViewById<EditText>(R.id.register_edt_first_name).setText("Carla")
        register.findViewById<EditText>(R.id.register_edt_last_name).setText("Dias")
        register.findViewById<EditText>(R.id.register_edt_email).setText("carla@example.org")
        register.findViewById<EditText>(R.id.register_edt_password).setText("carla-pass")
        register.findViewById<View>(R.id.register_btn_send).performClick()
        await { register.isFinishing.takeIf { it } }
        shadowOf(login).receiveResult(request.intent, shadowOf(register).resultCode, shadowOf(register).resultIntent)

        // back on the login screen with the new account's e-mail and password, told to validate the e-mail
        assertEquals("carla@example.org", login.binding.loginEdtEmail.text.toString())
        // The login button signs in with the e-mail and password that were put back in the form.
        login.binding.loginButton.performClick()
        showsNewProfile(login, "Carla Dias")
        assertEquals("carla@example.org", session.user?.user?.email)
    }

    @Test
    fun theLoginScreensTextsReadOnItsBackground() {
        val login = loginScreen()
        // the window's placeholder background is one plain shape: its colour
        val art = login.resources.getXml(R.drawable.bg_login).apply { while (name != "path") next() }
        // fillColor is read as an int in the Android namespace, with 0 when it is absent.
        val background = art.getAttributeIntValue("http://schemas.android.com/apk/res/android", "fillColor", 0)
        for (text in listOf(login.binding.loginButton, login.binding.loginEdtEmail, login.binding.registerButton.getChildAt(0) as TextView))
            // 4.5:1 is the WCAG AA contrast minimum for normal-sized text.
            assertTrue(ColorUtils.calculateContrast(text.currentTextColor, background) >= 4.5)
    }

    @Test
    fun theLoginScreenSendsTheResetMailOfAKnownEmail() {
        val login = loginScreen()
        val recovery = openEntry(login, login.getString(R.string.login_btn_forgot_password))
        recovery.findViewById<EditText>(R.id.password_recovery_edt_email).setText("member@example.org")
        recovery.findViewById<View>(R.id.password_recovery_btn_send).performClick()
        // The success toast is awaited, and the screen has finished by then.
        assertEquals(recovery.getString(R.string.password_recovery_msg_sent), await { ShadowToast.getTextOfLatestToast() })
        assertTrue(recovery.isFinishing)
    }

    @Test
    fun aSignInToAnUnpaidChurchShowsThePendingPaymentWarningUntilClosed() {
        seed { it.replace("\"app_status\": \"active\"", "\"app_status\": \"logout\"") }
        val login = loginScreen()
        login.binding.loginEdtEmail.setText("member@example.org")
        login.binding.loginEdtPassword.setText("member-pass")
        login.binding.loginButton.performClick()

        val warning = open(next(login, PendingPaymentActivity::class.java.name))
        assertTrue(warning.getString(R.string.pending_payment_message) in texts(warning.window.decorView))
        // The login screen finishes when the warning opens, and closing the warning finishes the
        // warning too.
        assertTrue(login.isFinishing)
        warning.findViewById<View>(R.id.button_closed_app).performClick()
        assertTrue(warning.isFinishing)
    }

    /** The stand-in again, on data that [edit] changes. */
    private fun seed(edit: (String) -> String) {
        // The backend is stopped first so the new one can take port 8080.
        backend.stop()
        val data = File(folder.root, "data.json")
        // The base data is read relative to the working directory, edited, and written to the
        // temporary folder.
        data.writeText(edit(File("stubs/backend-data.json").readText()))
        backend = StandInBackend.start(data.toPath(), 8080)
    }

    @Test
    fun aMemberOfAChurchNoLongerActiveIsSignedOutByTheHomeAndSentToTheLogin() {
        // the first church listed is the member's
        seed { it.replaceFirst("\"is_app_active\": true", "\"is_app_active\": false") }
        val home = signInToHome(backend)
        // The home notices the inactive church: it starts the login, shows the toast, drops the
        // token and finishes.
        next(home, LoginActivity::class.java.name)
        assertEquals(home.getString(R.string.login_msg_church_inactive_logout), ShadowToast.getTextOfLatestToast())
        assertEquals(null, session.token)
        assertTrue(home.isFinishing)
    }

    @Test
    fun signingOutFromThePanelClearsTheSessionAndStartsOverAtTheLogin() {
        val home = signInToHome(backend)
        assertEquals(HomeActivity::class.java, home.javaClass)
        // Selects the panel tab, checks that its logout entry is there and clicks it.
        home.findViewById<BottomNavigationView>(R.id.home_pro_bottom_navigation_view).selectedItemId = R.id.home_navigation_option_four
        showText(home.window.decorView, home.getString(R.string.menu_logout))
        clickText(home.window.decorView, home.getString(R.string.menu_logout))

        // Signing out starts the splash with the token and user cleared, and the splash then moves
        // on to the login.
        val splash = open(next(home, SplashActivity::class.java.name))
        assertEquals(null, session.token)
        assertEquals(null, session.user)
        next(splash, LoginActivity::class.java.name)
    }
}

/** The terms of use that a sign-in finds pending, on a Compose screen (their own class: the Compose rule's test scope). */
@RunWith(AppStartRunner::class)
@Config(application = VelreRixApp::class)
class TermsOfUseStartTest {
    /**
     * The compose rule finds the Compose screen that the test opens itself.
     */
    @get:Rule val compose = createEmptyComposeRule()
    private val backend = StandInBackend.start(Paths.get("stubs/backend-data.json"), 8080)
    private val session get() = SessionManager.getInstance()

    @After
    fun tearDown() {
        stopApp()
        backend.stop()
    }

    @Test
    fun afterSignInThePendingTermsOpenAndTheirAcceptanceIsKept() {
        val home = signInToHome(backend)
        // After sign-in the home starts TermsOfUseActivity, and the test opens it from that
        // record.
        open(await { shadowOf(home).nextStartedActivity?.takeIf { it.component?.className == TermsOfUseActivity::class.java.name } })
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Your data is used only by your church.").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(home.getString(R.string.terms_of_use_btn_accept)).performClick()

        // The flag defaults to true, so the wait ends only once accepting has stored false.
        await { session.getBoolean("IS_THERE_A_PENDING_TERM", true).takeIf { !it } }
        // the stand-in has them accepted: none is pending any more
        assertEquals(emptyList<Any>(), runBlocking { GlobalContext.get().get<LaunchedFeatureUseCase>().execute(true).single() })
    }
}
