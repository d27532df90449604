/*
 * Drives the whole app under Robolectric, from sign-in to the live screens, against a
 * StandInBackend that serves the JSON seed data. Every test starts with openLiveChannel, which
 * signs in, taps the home's Live entry, swipes the channel row to the second channel and opens its
 * detail with the video suspended. The panel tests then tap one of the detail's buttons and reach
 * the panel's fragment through panel, and its views through the fragment's data binding. Each next
 * screen is found from the intents the previous activity recorded, through started. What the app
 * sent is read back from the backend's stored records.
 */
package br.com.velrerix.presentation.live

import br.com.velrerix.stopApp
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LiveDetailAcceptJesusBindingBase
import app.databinding.LiveDetailAskForPrayerFragmentBaseBinding
import br.com.velrerix.AppStartRunner
import br.com.velrerix.R
import br.com.velrerix.VelreRixApp
import br.com.velrerix.await
import br.com.velrerix.clickText
import br.com.velrerix.open
import br.com.velrerix.showText
import br.com.velrerix.signInToHome
import br.com.velrerix.presentation.donation.options.DonationsActivity
import br.com.velrerix.presentation.live.detail.LiveDetailActivity
import br.com.velrerix.presentation.live.detail.acceptjesus.LiveDetailAcceptJesusFragment
import br.com.velrerix.presentation.live.detail.askforprayer.LiveDetailAskForPrayerFragment
import br.com.velrerix.presentation.live.home.LiveHomeActivity
import br.com.velrerix.stored
import br.com.velrerix.texts
import com.devbrackets.android.exomedia.ui.widget.VideoView
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.backend.StandInBackend

/** The live jobs from the launcher: the home's Live entry, the channels, a live channel's detail with its panels. */
@RunWith(AppStartRunner::class)
@Config(application = VelreRixApp::class)
class LiveStartTest {
    /**
     * JUnit builds a new instance of the class for every test, so each test gets a freshly started
     * backend on the fixed port 8080; nothing in this class hands the app the backend's address,
     * and tearDown has to stop it so the port is free for the next test.
     */
    private val backend = StandInBackend.start(Paths.get("stubs/backend-data.json"), 8080)

    @After
    fun tearDown() {
        stopApp()
        backend.stop()
    }

    /** From the home's Live entry to the live home, then to the channel on air. */
    private fun openLiveChannel(): LiveDetailActivity {
        val home = signInToHome(backend)
        showText(home.window.decorView, "Live")
        clickText(home.window.decorView, "Live")
        val live = open(started(home, LiveHomeActivity::class.java)) as LiveHomeActivity
        // the channels' row, each card as wide as the screen, swiped to the second channel
        val channels = await { live.findViewById<ViewGroup>(android.R.id.content).channelRow() }
        // Position 1 is the second channel; channelRow only accepts a row holding more than one
        // item, so this position always exists when it is reached.
        channels.scrollToPosition(1)
        showText(live.window.decorView, "Youth night")
        clickText(live.window.decorView, "Youth night")
        val detail = open(started(live, LiveDetailActivity::class.java)) as LiveDetailActivity
        // the stand-in serves no video: the player is let go before any wait, as the end of its load needs EGL,
        // which Robolectric lacks (suspend, not release, which would also drop the live controls that the panels' tests tap)
        detail.findViewById<VideoView>(R.id.live_detail_video_view).suspend()
        return detail
    }

    /** The screen of [screen] that [from] started (the app may start others meanwhile, as the terms of use). */
    private fun started(from: Activity, screen: Class<out Activity>): Intent =
        await { shadowOf(from).nextStartedActivity?.takeIf { it.component?.className == screen.name } }

    /**
     * Searches the view tree depth first for the channels' row and returns the first match in
     * child order, or null when none is laid out yet, which keeps the surrounding await going.
     */
    private fun View.channelRow(): RecyclerView? = when {
        // A horizontal LinearLayoutManager with at least two items picks out the channel carousel;
        // a vertical list or a row with a single card does not match.
        this is RecyclerView && (layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL && (adapter?.itemCount ?: 0) > 1 -> this
        // Children are tried in index order and the search stops at the first one whose subtree
        // holds a match.
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).channelRow() }
        else -> null
    }

    /** The panel under the video that the live controls picked. */
    private inline fun <reified F : Fragment> panel(detail: LiveDetailActivity): F =
        await { detail.supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull()?.takeIf { it.view != null } }

    /**
     * The reaction count reads 2 before the tap and 3 straight after it; once the backend has
     * stored a total of 3, the screen must still read 3, so the count that comes back replaces the
     * local tap instead of being added to it.
     */
    @Test
    fun theLiveHomeOpensTheChannelOnAirWhoseReactionsTheWorkerSendsAndWhichIsShared() {
        val detail = openLiveChannel()
        val root = detail.window.decorView
        // its transmission and the reactions the stand-in counted
        showText(root, "Praise and word")
        showText(root, "amen 2")
        clickText(root, "amen 2")
        showText(root, "amen 3")
        // the send interval passes: the reaction worker posts the tap, the counts come back from the stand-in
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(21))
        // singleOrNull gives null while there are zero or several amen records, and takeIf gives
        // null until the total is 3, so the wait ends only on exactly one amen record counting 3.
        await { backend.stored("v1/velrerix_transmission/3/reactions/").singleOrNull { it.get("name").asString == "amen" }?.takeIf { it.get("total").asInt == 3 } }
        showText(root, "amen 3")

        clickText(root, "Share")
        // Share goes through the system chooser; the intent that the chooser wraps under
        // EXTRA_INTENT carries the text that is actually shared.
        val chooser = await { shadowOf(detail).nextStartedActivity?.takeIf { it.action == Intent.ACTION_CHOOSER } }
        val sent = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text is the channel title, a newline, and then the share link that the
        // backend returns.
        assertEquals("Youth night\nhttps://share.example.org/1", sent.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun theAcceptJesusPanelIsFilledFromTheMemberAndSentWithTheTransmission() {
        val detail = openLiveChannel()
        detail.findViewById<View>(R.id.accept_jesus_button).performClick()
        // getBinding returns null for a view that has no binding, so the !! makes the test fail
        // here if the panel's layout is not bound.
        val form = DataBindingUtil.getBinding<LiveDetailAcceptJesusBindingBase>(panel<LiveDetailAcceptJesusFragment>(detail).requireView())!!

        form.liveDetailAcceptJesusUseMyData.isChecked = true
        // Ticking "use my data" fills the fields from the signed-in member, and the fields may
        // only be filled later, so the wait is on the name before the e-mail is read.
        await { form.nameEdit.text?.toString()?.takeIf { it == "Ana Souza" } }
        assertEquals("member@example.org", form.emailEdit.text.toString())
        // no phone nor birthday on the member: the form asks for them
        form.liveDetailAcceptJesusSend.performClick()
        await { form.phoneLayout.error }
        // The scroll view stays visible after a failed send, which means the form is still shown
        // and not the feedback.
        assertEquals(View.VISIBLE, form.liveDetailAcceptJesusScrollView.visibility)
        // the form's views lie one under another
        assertTrue(form.nameLayout.bottom in 1..form.liveDetailAcceptJesusSend.top)

        // Country code 55 is joined to the typed digits with a leading plus to give the cellphone
        // value that the backend receives at the end of this test.
        form.liveDetailAcceptJesusCcpCellphone.setCountryForPhoneCode(55)
        form.phoneEdit.setText("11999990000")
        form.birthdayEdit.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(1990, 4, 10) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Draining the main looper lets the picked date reach the birthday field before the second
        // send.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        form.liveDetailAcceptJesusSend.performClick()
        // When nothing is stored, the failure is rethrown with every field's error, so the message
        // shows which validation blocked the send.
        val sent = runCatching { await { backend.stored("v1/accept_jesus/").singleOrNull() } }.getOrElse {
            throw AssertionError("not sent: " + listOf(form.nameLayout, form.emailLayout, form.phoneLayout, form.birthdayLayout).map { it.error })
        }
        await { form.liveDetailAcceptJesusFeedback.takeIf { it.visibility == View.VISIBLE } }
        // After a send the feedback replaces the form with its message and two actions, read here
        // in view order.
        assertEquals(listOf("Thank you! We received your decision.", "Close", "Clear the form"), texts(form.liveDetailAcceptJesusFeedback))
        assertEquals("Ana Souza", sent.get("name").asString)
        assertEquals("+5511999990000", sent.get("cellphone").asString)
        // The form carries the resource path of transmission 3, the one on air that the detail
        // resolved to, not the transmission the channel card showed.
        assertEquals("/api/v1/velrerix_transmission/3/", sent.get("transmission").asString)
    }

    @Test
    fun theAskForPrayerPanelSendsTheRequest() {
        val detail = openLiveChannel()
        detail.findViewById<View>(R.id.ask_for_prayer_button).performClick()
        val form = DataBindingUtil.getBinding<LiveDetailAskForPrayerFragmentBaseBinding>(panel<LiveDetailAskForPrayerFragment>(detail).requireView())!!
        form.nameEditText.setText("Ana Souza")
        form.emailEditText.setText("member@example.org")
        form.cellphoneEditText.setText("+5511999990000")
        form.descriptionEditText.setText("For the youth")
        // The category is typed into the autocomplete as plain text, in the same way the other
        // fields are filled.
        form.categoryAutoComplete.setText("Família")
        form.btnSend.performClick()
        await { form.feedbackLayout.takeIf { it.visibility == View.VISIBLE } }
        // single() fails unless the backend stored exactly one prayer request.
        assertEquals("For the youth", backend.stored("v1/request_prayer/").single().get("description").asString)
    }

    @Test
    fun theDonationPanelListsTheDonationTypesAndOneOpensTheDonationFlow() {
        val detail = openLiveChannel()
        detail.findViewById<View>(R.id.donation_button).performClick()
        // The options adapter is filled after a load, so the wait lasts until it holds rows that
        // showText can find.
        val options = await { detail.findViewById<RecyclerView>(R.id.live_detail_donation_options)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        showText(options, "Tithe")
        clickText(options, "Tithe")
        // Tapping an option must start DonationsActivity, whose campaign list comes from the
        // backend.
        val donations = open(started(detail, DonationsActivity::class.java))
        showText(donations.window.decorView, "Mission campaign")
    }
}
