/*
 * Robolectric test of the password recovery screen against the backend set up by
 * StandInBackendRule. send() types an email, taps send and waits up to ten seconds for a toast,
 * then returns the toast's text, or null if none came.
 */
package br.com.velrerix.presentation.user.password

import android.os.Looper
import android.widget.EditText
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

@RunWith(RobolectricTestRunner::class)
class PasswordRecoveryActivityTest {
    @get:Rule
    val standIn = StandInBackendRule()

    private fun send(activity: PasswordRecoveryActivity, email: String): String? {
        // Old toasts are cleared first so that the wait cannot end on the toast of an earlier
        // send.
        ShadowToast.reset()
        activity.findViewById<EditText>(R.id.password_recovery_edt_email).setText(email)
        activity.findViewById<android.view.View>(R.id.password_recovery_btn_send).performClick()
        val end = System.currentTimeMillis() + 10_000
        while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun anInvalidOrUnknownEmailKeepsTheScreen() {
        val activity = Robolectric.buildActivity(PasswordRecoveryActivity::class.java).setup().get()
        // "member" is refused by the email format check, while a well-formed address with no
        // account gets the recovery error.
        assertEquals(activity.getString(R.string.login_warn_email_invalid), send(activity, "member"))
        assertEquals(activity.getString(R.string.password_recovery_msg_error), send(activity, "nobody@example.org"))
        assertFalse(activity.isFinishing)
    }
}
