package br.com.velrerix.presentation.profile.flow

import android.app.Activity
import android.content.Intent
import android.widget.RadioButton
import br.com.velrerix.AppStartRunner
import br.com.velrerix.R
import br.com.velrerix.VelreRixApp
import br.com.velrerix.await
import br.com.velrerix.open
import br.com.velrerix.clickText
import br.com.velrerix.presentation.profile.home.page.ProfileHomeActivity
import br.com.velrerix.signInToHome
import br.com.velrerix.texts
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.StandInBackend

/** A profile step of the profile home opens its flow there; the answer is saved on the member profile. */
@RunWith(AppStartRunner::class)
@Config(application = VelreRixApp::class)
class ProfileFlowActivityTest {
    private val backend = StandInBackend.start(Paths.get("stubs/backend-data.json"), 0)

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    @Test
    fun aStepOpensItsFlowWhichChecksTheAnswerAndSavesIt() {
        val home = signInToHome(backend)
        val profile = open(Intent(home, ProfileHomeActivity::class.java))
        await { texts(profile.window.decorView).takeIf { "Gender: " in it } }
        clickText(profile.window.decorView, "Gender: ")

        val flow = open(shadowOf(profile).nextStartedActivity)
        assertEquals("Gender", flow.findViewById<android.widget.TextView>(R.id.profile_flow_txt_title).text.toString())
        // nothing picked: the step asks for an answer
        flow.findViewById<android.view.View>(R.id.profile_flow_btn_next).performClick()
        assertEquals(flow.getString(R.string.profile_error_fill_correctly),
            flow.findViewById<android.widget.TextView>(R.id.profile_flow_txt_message).text.toString())

        clickText(flow.window.decorView, "female")
        flow.findViewById<android.view.View>(R.id.profile_flow_btn_next).performClick()
        await { flow.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(flow).resultCode)

        val again = open(Intent(home, ProfileHomeActivity::class.java))
        await { texts(again.window.decorView).takeIf { "Gender: female" in it } }
    }
}
