/*
 * Follows a prayer request from the home screen entry through the form to the record the backend
 * stores. The test finds the form fragment by its TAG and reads the form's views through data
 * binding. It first sends an empty form to get the name error and checks the layout, then fills
 * every field and sends again. Success swaps the form for a feedback panel. The stored request is
 * then read back from the backend with stored, and the feedback button finishes the screen.
 */
package br.com.velrerix.presentation.prayer

import br.com.velrerix.stopApp
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.LiveDetailAskForPrayerFragmentBaseBinding
import br.com.velrerix.AppStartRunner
import br.com.velrerix.R
import br.com.velrerix.VelreRixApp
import br.com.velrerix.await
import br.com.velrerix.clickText
import br.com.velrerix.open
import br.com.velrerix.openEntry
import br.com.velrerix.showText
import br.com.velrerix.signInToHome
import br.com.velrerix.presentation.live.detail.askforprayer.LiveDetailAskForPrayerFragment
import br.com.velrerix.stored
import br.com.velrerix.texts
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.StandInBackend

/** Asking for prayer from the start: the home's Prayer request entry, the form, the request the stand-in keeps. */
@RunWith(AppStartRunner::class)
@Config(application = VelreRixApp::class)
class PrayerStartTest {
    /**
     * Created with each test instance on the fixed port 8080, and stopped in tearDown so the next
     * instance can bind it again.
     */
    private val backend = StandInBackend.start(Paths.get("stubs/backend-data.json"), 8080)

    @After
    fun tearDown() {
        stopApp()
        backend.stop()
    }

    @Test
    fun thePrayerRequestEntrySendsTheRequestAndTheScreenClosesFromItsFeedback() {
        val home = signInToHome(backend)
        showText(home.window.decorView, "Prayer request")
        val screen = openEntry(home, "Prayer request") as PrayerRequestActivity
        assertEquals("Prayer request", screen.title)
        val fragment = screen.supportFragmentManager.findFragmentByTag(LiveDetailAskForPrayerFragment.TAG)!!
        // getBinding returns the binding already attached to the fragment's root view, so its
        // fields are the live views on screen.
        val form = DataBindingUtil.getBinding<LiveDetailAskForPrayerFragmentBaseBinding>(fragment.requireView())!!

        // a name is asked for before anything is sent
        form.btnSend.performClick()
        await { form.nameLayout.error?.toString()?.takeIf { it == "Enter your name." } }
        assertEquals(View.VISIBLE, form.formScrollView.visibility)
        // the form's views lie one under another: the field and its error above the Send button
        assertTrue(form.nameLayout.bottom in 1..form.btnSend.top)
        // the form lies below the screen's toolbar, and the category field is as high as the others (its label above its value)
        assertTrue(screen.findViewById<View>(R.id.content_fragment).top >= screen.findViewById<View>(R.id.include_toolbar).bottom)
        assertEquals(form.nameEditText.height, form.categoryAutoComplete.height)

        form.nameEditText.setText("Ana Souza")
        form.emailEditText.setText("member@example.org")
        form.cellphoneEditText.setText("+5511999990000")
        form.descriptionEditText.setText("For my family")
        // The category is typed into the auto-complete field as text rather than picked from its
        // list.
        form.categoryAutoComplete.setText("Família")
        form.btnSend.performClick()
        // Sending completes asynchronously; the wait ends when the feedback panel is visible, and
        // by then the form must be gone.
        await { form.feedbackLayout.takeIf { it.visibility == View.VISIBLE } }
        assertEquals(View.GONE, form.formScrollView.visibility)
        assertEquals(listOf("Your prayer request was sent.", "Close", "New request"), texts(form.feedbackLayout))
        // single() fails unless exactly one request reached the backend, so the earlier empty send
        // must have stored nothing.
        val sent = backend.stored("v1/request_prayer/").single()
        assertEquals("Ana Souza", sent.get("full_name").asString)
        assertEquals("For my family", sent.get("description").asString)

        form.feedbackButton.performClick()
        // The feedback button finishes the activity; isFinishing turns true once finish has been
        // called.
        await { screen.takeIf { it.isFinishing } }
    }

}
