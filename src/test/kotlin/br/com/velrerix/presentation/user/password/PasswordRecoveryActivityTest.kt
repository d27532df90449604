package br.com.velrerix.presentation.user.password

import android.app.Application
import android.os.Looper
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import app.di4.networkModule
import br.com.velrerix.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import session.SessionManager
import stubs.backend.StandInBackend
import java.nio.file.Paths

@RunWith(RobolectricTestRunner::class)
class PasswordRecoveryActivityTest {
    private lateinit var backend: StandInBackend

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
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    private fun send(activity: PasswordRecoveryActivity, email: String): String? {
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
    fun aKnownEmailGetsTheResetMailAndClosesTheScreen() {
        val activity = Robolectric.buildActivity(PasswordRecoveryActivity::class.java).setup().get()
        assertEquals(activity.getString(R.string.password_recovery_msg_sent), send(activity, "member@example.org"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anInvalidOrUnknownEmailKeepsTheScreen() {
        val activity = Robolectric.buildActivity(PasswordRecoveryActivity::class.java).setup().get()
        assertEquals(activity.getString(R.string.login_warn_email_invalid), send(activity, "member"))
        assertEquals(activity.getString(R.string.password_recovery_msg_error), send(activity, "nobody@example.org"))
        assertFalse(activity.isFinishing)
    }
}
