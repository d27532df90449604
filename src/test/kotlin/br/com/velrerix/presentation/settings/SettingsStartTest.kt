/*
 * Starts the app through AppStartRunner with a StandInBackend read from stubs/backend-data.json on
 * port 8080. settings() walks to SettingsActivity: sign-in, the profile tab's header, the profile
 * menu's settings icon, then a wait for the sign-out entry. The tests check the listed entries,
 * and that the about screen shares a screenshot through a content URI. They also check that the
 * privacy policy opens in a viewer, and that sign-out clears the token and restarts at the login.
 * tearDown stops the app before the backend, leaving the port free for the next test.
 */
package br.com.velrerix.presentation.settings

import br.com.velrerix.stopApp
import br.com.velrerix.nextScreen
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import br.com.velrerix.AppStartRunner
import br.com.velrerix.R
import br.com.velrerix.VelreRixApp
import br.com.velrerix.activities.SplashActivity
import br.com.velrerix.await
import br.com.velrerix.clickText
import br.com.velrerix.open
import br.com.velrerix.presentation.profile.menu.ProfileMenuActivity
import br.com.velrerix.presentation.settings.about_app.AboutTheAppActivity
import br.com.velrerix.presentation.settings.home.SettingsActivity
import br.com.velrerix.presentation.user.login.LoginActivity
import br.com.velrerix.showText
import br.com.velrerix.signInToHome
import br.com.velrerix.texts
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import session.SessionManager
import stubs.backend.StandInBackend

/** The settings from the start: the profile tab, its menu's settings icon, and each entry's screen. */
@RunWith(AppStartRunner::class)
@Config(application = VelreRixApp::class)
class SettingsStartTest {
    private val backend = StandInBackend.start(Paths.get("stubs/backend-data.json"), 8080)
    /**
     * A getter, so each read fetches the current SessionManager instance rather than one captured
     * at construction.
     */
    private val session get() = SessionManager.getInstance()

    @After
    fun tearDown() {
        stopApp()
        backend.stop()
    }

    /** The next screen started, past the terms of use that the sign-in opens from the application. */
    private fun next(activity: Activity, screen: Class<*>) = await {
        // nextStartedActivity removes each intent it returns, so intents for other screens are
        // dropped while polling.
        shadowOf(activity).nextStartedActivity?.takeIf { it.component?.className == screen.name }
    }

    /** Sign-in, the profile tab's header, then the settings icon of the profile menu. */
    private fun settings(): Activity {
        val home = signInToHome(backend)
        home.findViewById<BottomNavigationView>(R.id.home_pro_bottom_navigation_view).selectedItemId = R.id.home_navigation_option_five
        await { home.findViewById<android.view.View>(R.id.profile_fragment_header)?.takeIf { it.isShown } }.performClick()
        val profileMenu = open(next(home, ProfileMenuActivity::class.java))
        shadowOf(profileMenu).clickMenuItem(R.id.profile_menu_configuration)
        val settings = open(next(profileMenu, SettingsActivity::class.java))
        // Waits for the sign-out entry so the whole list is laid out before the tests read or tap
        // it.
        showText(settings.window.decorView, settings.getString(R.string.settings_option_logout))
        return settings
    }

    /** Answers the dialog on top with its positive button. */
    private fun confirm() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun theSettingsListTheAssetsEntriesAndAboutTheAppSharesAScreenshotOfTheDevicesData() {
        val settings = settings()
        assertTrue(texts(settings.window.decorView).containsAll(listOf("Email", "Privacy policy", "About the app", "Delete account", "Sign out")))
        clickText(settings.window.decorView, "About the app")
        val about = open(next(settings, AboutTheAppActivity::class.java))
        // The about screen shows the app's version and the signed-in member's e-mail.
        assertTrue(texts(about.window.decorView).containsAll(listOf("34.3.0", "member@example.org")))
        about.findViewById<android.view.View>(R.id.share_app).performClick()
        // The share button starts a chooser, and the send intent itself is wrapped in its
        // EXTRA_INTENT.
        val share = nextScreen(about).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // Only the content authority is compared, since the URI's last two path segments are cut
        // away.
        assertEquals("content://br.com.velrerix.provider", share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString().substringBeforeLast('/').substringBeforeLast('/'))
    }

    @Test
    fun theSettingsPrivacyPolicyOpensThePolicysPage() {
        val settings = settings()
        clickText(settings.window.decorView, "Privacy policy")
        // The policy opens through an ACTION_VIEW intent, matched by its action rather than a
        // component; its data is the policy page on the local backend.
        val page = await { shadowOf(settings).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } }
        assertEquals("http://127.0.0.1:8080/privacy-policy/", page.dataString)
    }

    @Test
    fun signingOutFromTheSettingsClearsTheSessionAndStartsOverAtTheLogin() {
        val settings = settings()
        clickText(settings.window.decorView, "Sign out")
        // Sign-out asks for confirmation; the dialog must be showing first, because confirm()
        // casts the latest dialog without checking it.
        await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        confirm()
        // Signing out restarts at SplashActivity with the token cleared, and the splash then moves
        // on to LoginActivity.
        val splash = open(next(settings, SplashActivity::class.java))
        assertEquals(null, session.token)
        next(splash, LoginActivity::class.java)
    }
}
