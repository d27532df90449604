/*
 * Robolectric tests of the sign-up screen opened as a Google sign-up, backed by
 * StandInBackendRule. google() opens it with the email as both ARG_GOOGLE_ID_TOKEN and ARG_EMAIL
 * and with "Carla" as the given name, so only the last name is typed here. send() fills in that
 * name, taps send and waits up to ten seconds until the screen finishes or shows a toast. The
 * tests then read the result code, the session and the latest toast.
 */
package br.com.velrerix.presentation.user.register

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import br.com.velrerix.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import app.di4.StandInBackendRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import session.SessionManager

@RunWith(RobolectricTestRunner::class)
class RegisterActivityTest {
    @get:Rule
    val standIn = StandInBackendRule()

    private fun google(email: String) = Robolectric.buildActivity(
        RegisterActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), RegisterActivity::class.java)
            .putExtra("ARG_GOOGLE_ID_TOKEN", email).putExtra("ARG_EMAIL", email).putExtra("ARG_GIVEN_NAME", "Carla")
    ).setup().get()

    private fun send(activity: RegisterActivity, lastName: String) {
        ShadowToast.reset()
        activity.findViewById<EditText>(R.id.register_edt_last_name).setText(lastName)
        activity.findViewById<android.view.View>(R.id.register_btn_send).performClick()
        val end = System.currentTimeMillis() + 10_000
        // Either outcome ends the wait: finishing means the sign-up went through, and a toast
        // means it was refused.
        while (!activity.isFinishing && ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun aGoogleSignUpMakesTheAccountAndSignsItIn() {
        val activity = google("carla@example.org")
        send(activity, "Dias")
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("carla@example.org", SessionManager.getInstance().user?.user?.email)
        // The new account is expected to be signed in at once, with its key stored in the session
        // together with its user.
        assertEquals("ApiKey carla@example.org:stand-in-key-3", SessionManager.getInstance().token)
    }

    @Test
    fun missingFieldsAreRefusedBeforeAnyCall() {
        val activity = google("carla@example.org")
        // With an empty last name, the empty-fields toast appears and the screen stays open.
        send(activity, "")
        assertEquals(activity.getString(R.string.login_warn_empty_fields), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
    }
}
