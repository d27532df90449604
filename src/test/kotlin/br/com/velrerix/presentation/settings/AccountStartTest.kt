/*
 * Drives the app from launch through AppStartRunner against a StandInBackend read from
 * stubs/backend-data.json on port 8080, and checks the settings' account entries end to end.
 * settingsEntry signs in, opens the profile tab's header, follows the profile menu to
 * SettingsActivity and taps an entry by its text. The delete test confirms a dialog, picks reasons
 * on DeleteAccountActivity, then checks the stored request, the cleared token and the return to
 * the login. The e-mail test submits a new address, sees a wrong code refused, and confirms with
 * the code the backend recorded. tearDown stops the app and then the backend, so each test starts
 * fresh on the same port.
 */
package br.com.velrerix.presentation.settings

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import br.com.velrerix.AppStartRunner
import br.com.velrerix.R
import br.com.velrerix.VelreRixApp
import br.com.velrerix.activities.SplashActivity
import br.com.velrerix.await
import br.com.velrerix.clickText
import br.com.velrerix.open
import br.com.velrerix.presentation.profile.menu.ProfileMenuActivity
import br.com.velrerix.presentation.settings.change_email.ChangeEmailActivity
import br.com.velrerix.presentation.settings.delete_account.DeleteAccountActivity
import br.com.velrerix.presentation.settings.home.SettingsActivity
import br.com.velrerix.presentation.user.login.LoginActivity
import br.com.velrerix.showText
import br.com.velrerix.signInToHome
import br.com.velrerix.stopApp
import br.com.velrerix.stored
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

/** The account's jobs of the settings from the start: the e-mail change and the account's deletion. */
@RunWith(AppStartRunner::class)
@Config(application = VelreRixApp::class)
class AccountStartTest {
    /**
     * Started when each test instance is built; the port is fixed, so stop() in tearDown has to
     * run before the next instance starts it again.
     */
    private val backend = StandInBackend.start(Paths.get("stubs/backend-data.json"), 8080)

    @After
    fun tearDown() {
        stopApp()
        backend.stop()
    }

    /**
     * Waits until the activity's next started intent targets screen; nextStartedActivity removes
     * each intent it returns, so intents for other screens are dropped while polling.
     */
    private fun next(activity: Activity, screen: Class<*>) = await {
        shadowOf(activity).nextStartedActivity?.takeIf { it.component?.className == screen.name }
    }

    /** Sign-in, the profile tab's header, the profile menu's settings icon, then the entry named [entry]. */
    private fun settingsEntry(entry: String): Activity {
        val home = signInToHome(backend)
        // Option five of the bottom navigation is the profile tab, whose header opens the profile
        // menu.
        home.findViewById<BottomNavigationView>(R.id.home_pro_bottom_navigation_view).selectedItemId = R.id.home_navigation_option_five
        // The header is awaited until it is shown, since the tab's content appears only after the
        // selection.
        await { home.findViewById<android.view.View>(R.id.profile_fragment_header)?.takeIf { it.isShown } }.performClick()
        val profileMenu = open(next(home, ProfileMenuActivity::class.java))
        shadowOf(profileMenu).clickMenuItem(R.id.profile_menu_configuration)
        val settings = open(next(profileMenu, SettingsActivity::class.java))
        showText(settings.window.decorView, entry)
        clickText(settings.window.decorView, entry)
        return settings
    }

    /** What the stand-in keeps under [resource], read as the leader (the deleted member can't sign in) or as [caller]. */
    private fun stored(resource: String, caller: String = "leader@example.org:stand-in-key-2") = backend.stored(resource, caller)

    /** Answers the dialog that shows [text] with its positive button. */
    private fun answer(text: String) = await {
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing && text in br.com.velrerix.texts(it.window.decorView) }
    }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

    /**
     * Collects every view of the given type under view, depth first and in child order. The
     * destructuring of the two check boxes below relies on that order.
     */
    private fun <T> views(view: View, type: Class<T>): List<T> = when {
        type.isInstance(view) -> listOf(type.cast(view))
        view is ViewGroup -> (0 until view.childCount).flatMap { views(view.getChildAt(it), type) }
        else -> emptyList()
    }

    @Test
    fun deletingTheAccountSendsTheOneChosenReasonAndItsWordsThenStartsOverSignedOut() {
        val settings = settingsEntry("Delete account")
        // The delete entry asks first in a dialog, and its positive button leads to the reasons
        // screen.
        answer(settings.getString(R.string.delete_account_dialog_message))
        val reasons = open(next(settings, DeleteAccountActivity::class.java))
        val root = reasons.window.decorView
        // Waits for the last reason to show, so both check boxes exist before they are collected.
        showText(root, "Other")
        // a reason's row takes the tap (its check box only shows it): one reason at a time, a second tap clears it
        val (attends, other) = views(root, CheckBox::class.java)
        // Taps the row that holds the box, then waits until both boxes match checked.
        fun tap(reason: CheckBox, checked: List<Boolean>) {
            (reason.parent as View).performClick()
            await { listOf(attends.isChecked, other.isChecked).takeIf { it == checked } }
        }
        tap(attends, listOf(true, false))
        tap(other, listOf(false, true))
        tap(other, listOf(false, false))
        // With no reason checked, the jump button's text is expected on screen before Other is
        // picked again.
        showText(root, reasons.getString(R.string.delete_account_button_jump))
        tap(other, listOf(false, true))
        // the other reason's row has the field for the member's own words
        views(root, EditText::class.java).single().setText("moving to another city")
        clickText(root, reasons.getString(R.string.delete_account_button_continue))

        // The success dialog shows once the request has gone out, and answering it moves on.
        answer(reasons.getString(R.string.delete_account_success_title))
        // single() requires exactly one delete request, holding only the Other reason and the
        // typed words.
        val sent = stored("v1/basic_user/delete_account/").single()
        assertEquals("Other", sent["reason"].asString)
        assertEquals("moving to another city", sent["user_input"].asString)
        // After deletion the app restarts at SplashActivity with the session token cleared, and
        // the splash then goes on to LoginActivity.
        val splash = open(next(reasons, SplashActivity::class.java))
        assertEquals(null, SessionManager.getInstance().token)
        next(splash, LoginActivity::class.java)
    }

    @Test
    fun aNewEmailIsConfirmedByTheCodeTheStandInSentToIt() {
        val change = open(next(settingsEntry("Email"), ChangeEmailActivity::class.java))
        // the e-mail step shows the member's address, then the code step takes the one the stand-in issued
        await { change.findViewById<EditText>(R.id.current_email_et)?.takeIf { it.text.toString() == "member@example.org" } }
        change.findViewById<EditText>(R.id.new_email_et).setText("new@example.org")
        change.findViewById<View>(R.id.submit_bt).performClick()
        // The token field appears only on the code step, after the submit succeeds.
        val code = await { change.findViewById<EditText>(R.id.token_et) }
        // The backend's record of the change request holds the token it issued; it is read with
        // the member's own credentials.
        val request = stored("v1/basic_user/change_email/", "member@example.org:stand-in-key-1").single()
        assertEquals("new@example.org", request["email"].asString)
        // a wrong code shows the stand-in's refusal and leaves the step open
        code.setText("wrong")
        clickText(change.window.decorView, "Confirm")
        await { change.findViewById<View>(R.id.token_error_message).takeIf { it.isShown } }
        // The right code is the token stored with the request.
        code.setText(request["token"].asString)
        clickText(change.window.decorView, "Confirm")

        // Confirming finishes the activity. Afterwards both the session's user and the backend's
        // person record with id 1 hold the new address.
        await { change.takeIf { it.isFinishing } }
        assertEquals("new@example.org", SessionManager.getInstance().user!!.user!!.email)
        assertTrue(stored("v1/basic_user_person/").any { it["id"].asLong == 1L && it["email"].asString == "new@example.org" })
    }
}
