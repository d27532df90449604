package br.com.velrerix.presentation.event

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import br.com.velrerix.AppStartRunner
import br.com.velrerix.R
import br.com.velrerix.VelreRixApp
import br.com.velrerix.await
import br.com.velrerix.clickText
import br.com.velrerix.showText
import br.com.velrerix.open
import br.com.velrerix.presentation.donation.options.DonationsActivity
import br.com.velrerix.presentation.event.pages.detail.EventDetailActivity
import br.com.velrerix.presentation.event.pages.home.EventHomeActivity
import br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseActivity
import br.com.velrerix.signInToHome
import br.com.velrerix.texts
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.StandInBackend

/** The events and donations jobs from the launcher, through the real Koin graph, against the stand-in. */
@RunWith(AppStartRunner::class)
@Config(application = VelreRixApp::class)
class EventStartTest {
    private val backend = StandInBackend.start(Paths.get("stubs/backend-data.json"), 0)

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    /** The shown view with this text, or null. */
    private fun find(view: View, text: String): View? = when {
        view.visibility != View.VISIBLE -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** As await, up to 30 s: the screens that load over the network take longer on a busy machine. */
    private fun <T> awaitLong(read: () -> T?): T {
        repeat(2) { runCatching { return await(read) } }
        return await(read)
    }

    /** Clicks the nearest view that takes clicks around the text, as a finger on it would. */
    private fun tap(root: View, text: String) {
        var view: View? = awaitLong { find(root, text) }
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
    }

    @Test
    fun theEventsMenuEntryOpensAnEventsDetailAndItsTicketPurchase() {
        val home = signInToHome(backend)
        // the home menu's events entry (once the menu is there) opens the events home, with the events tab's lists
        showText(home.window.decorView, "Events")
        clickText(home.window.decorView, "Events")
        val eventsIntent = await { shadowOf(home).nextStartedActivity }
        assertEquals(EventHomeActivity::class.java.name, eventsIntent.component?.className)
        val events = open(eventsIntent)
        tap(await { events.findViewById<View>(R.id.event_home_list_container) }, "Youth camp")

        val detailIntent = await { shadowOf(events).nextStartedActivity }
        assertEquals(EventDetailActivity::class.java.name, detailIntent.component?.className)
        val detail = open(detailIntent)
        // GET v2/velrerix_event/12/: its dates, place, notes, speaker and contacts
        awaitLong { texts(detail.window.decorView).takeIf { "Three days of camp for the youth." in it && "Camp Esperanca" in it && "Pastor Joao" in it } }
        assertEquals("Youth camp", detail.findViewById<TextView>(R.id.event_detail_title).text.toString())

        detail.findViewById<View>(R.id.event_detail_buy_button).performClick()
        val purchaseIntent = await { shadowOf(detail).nextStartedActivity }
        assertEquals(EventTicketPurchaseActivity::class.java.name, purchaseIntent.component?.className)
        val purchase = open(purchaseIntent)
        // the first step lists the event's ticket types; with one chosen, the next step asks for the attendee's answers
        awaitLong { texts(purchase.window.decorView).takeIf { "Full" in it && "Student" in it } }
        val pager = purchase.findViewById<ViewPager>(R.id.event_ticket_purchase_view_pager)
        tap(pager, "Next")
        await { texts(purchase.window.decorView).takeIf { "Choose at least one ticket" in it } }
        assertEquals(0, pager.currentItem)
        tap(pager, "+")
        tap(pager, "Next")
        await { pager.currentItem.takeIf { it == 1 } }
    }

    @Test
    fun theDonationsMenuEntryListsTheChurchsDonationTypes() {
        val home = signInToHome(backend)
        showText(home.window.decorView, "Donations")
        clickText(home.window.decorView, "Donations")

        val intent = await { shadowOf(home).nextStartedActivity }
        assertEquals(DonationsActivity::class.java.name, intent.component?.className)
        val donations = open(intent)
        // GET v1/donation_type/: the highlighted type first
        val shown = awaitLong { texts(donations.window.decorView).takeIf { "Mission campaign" in it } }
        assertTrue(shown.indexOf("Tithe") < shown.indexOf("Mission campaign"))
    }
}
