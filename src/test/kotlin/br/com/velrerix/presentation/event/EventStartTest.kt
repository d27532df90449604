package br.com.velrerix.presentation.event

import br.com.velrerix.stopApp
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.CalendarContract
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import app.databinding.EventTicketPurchasePaymentBinding
import app.databinding.PaymentOptionsFragmentBinding
import br.com.velrerix.AppStartRunner
import br.com.velrerix.R
import br.com.velrerix.VelreRixApp
import br.com.velrerix.await
import br.com.velrerix.clickText
import br.com.velrerix.open
import br.com.velrerix.read
import br.com.velrerix.presentation.event.fragments.event_detail.EventSpeakerInfoFragment
import br.com.velrerix.presentation.event.pages.calendar.EventCalendarActivity
import br.com.velrerix.presentation.event.pages.detail.EventDetailActivity
import br.com.velrerix.presentation.event.pages.filter.EventListFilterActivity
import br.com.velrerix.presentation.event.pages.home.EventHomeActivity
import br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseActivity
import br.com.velrerix.presentation.event.pages.ticket_purchase.custom_views.EventTicketPurchaseInfoFieldUploadView
import br.com.velrerix.presentation.event.pages.transaction_list.EventTransactionListActivity
import br.com.velrerix.presentation.paymentnew.ShadowSafetyNetClient
import br.com.velrerix.presentation.paymentnew.fragments.PaymentFragment
import br.com.velrerix.showText
import br.com.velrerix.shownField
import br.com.velrerix.signInToHome
import br.com.velrerix.stored
import br.com.velrerix.texts
import br.com.velrerix.typeCard
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubs.backend.StandInBackend

/** The events jobs from the launcher, through the real Koin graph, against the stand-in. */
@RunWith(AppStartRunner::class)
@Config(application = VelreRixApp::class)
class EventStartTest {
    private val backend = StandInBackend.start(Paths.get("stubs/backend-data.json"), 8080)

    @After
    fun tearDown() {
        stopApp()
        backend.stop()
    }

    /** The next intent an activity starts that [wanted] takes (the home may start others meanwhile, such as the terms of use). */
    private fun started(activity: Activity, wanted: (Intent) -> Boolean): Intent =
        await { generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull(wanted) }

    private fun started(activity: Activity, screen: Class<out Activity>): Intent = started(activity) { it.component?.className == screen.name }

    /** The home menu's Events entry: the events home, its lists from GET v2/velrerix_event/. */
    private fun openEventsHome(): Activity {
        val home = signInToHome(backend)
        // the menu's entry, not the bottom bar's Events tab
        val menu = home.findViewById<View>(R.id.home_fragment_container)
        showText(menu, "Events")
        clickText(menu, "Events")
        return open(started(home, EventHomeActivity::class.java))
    }

    /** From the events home, an event's detail (GET v2/velrerix_event/{id}/). */
    private fun openEventDetail(title: String): Activity {
        val events = openEventsHome()
        val list = await { events.findViewById<View>(R.id.event_home_list_container) }
        showText(list, title)
        clickText(list, title)
        val detail = open(started(events, EventDetailActivity::class.java))
        showText(detail.window.decorView, "Pastor Joao")
        return detail
    }

    /** The view of the purchase step that the pager shows. */
    private fun step(purchase: Activity, index: Int): View = await {
        val pager = purchase.findViewById<ViewPager>(R.id.event_ticket_purchase_view_pager)
        (purchase as FragmentActivity).supportFragmentManager.fragments
            .firstOrNull { it.view?.parent === pager && it.isResumed }?.view?.takeIf { pager.currentItem == index }
    }

    private fun <T : View> views(root: View, type: Class<T>): List<T> = when {
        type.isInstance(root) -> listOf(type.cast(root)!!)
        root is ViewGroup -> (0 until root.childCount).flatMap { views(root.getChildAt(it), type) }
        else -> emptyList()
    }

    /** The attendee's upload field takes a file from the system's document picker. */
    private fun pickFile(purchase: Activity, info: View) {
        clickText(info, "Choose file")
        val picker = shadowOf(purchase).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        val picked = File(purchase.filesDir, "authorization.pdf").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(purchase).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        showText(info, "Arquivo")
    }

    @Test
    @Config(shadows = [ShadowSafetyNetClient::class])
    fun ticketsBoughtWithPixWithTheAttendeesAnswersAndFilesAreListedUnpaidInMyTicketsWithTheirAnswers() {
        val detail = openEventDetail("Youth camp")
        assertEquals("Youth camp", detail.findViewById<TextView>(R.id.event_detail_title).text.toString())
        detail.findViewById<View>(R.id.event_detail_buy_button).performClick()
        val purchaseIntent = started(detail, EventTicketPurchaseActivity::class.java)
        val purchase = open(purchaseIntent)
        // the first step lists the event's ticket types; it needs one chosen
        showText(step(purchase, 0), "Student")
        clickText(step(purchase, 0), "Next")
        showText(purchase.window.decorView, "Choose at least one ticket")
        repeat(3) { clickText(step(purchase, 0), "+") }
        clickText(step(purchase, 0), "Next")
        // each attendee's answers (an invalid CPF shows its own message; the CPF may be left out), then the payment by Pix: POST v2/event_transaction/ once the reCAPTCHA check passes
        val info = step(purchase, 1)
        clickText(info, "Next")
        showText(purchase.window.decorView, "Required field")
        val fields = views(info, EditText::class.java)
        listOf("Member One", "11111111111", "Ana Souza", "39053344705", "Bruno Souza", "").forEachIndexed { i, answer -> fields[i].setText(answer) }
        clickText(info, "Next")
        showText(info, "Invalid CPF.")
        fields[1].setText("52998224725")
        // each file comes from the system's document picker and goes up at once (POST v2/event_subscription_map/)
        views(info, EventTicketPurchaseInfoFieldUploadView::class.java).forEach { pickFile(purchase, it) }
        assertTrue("data:application/pdf;base64,AQID" in backend.read("v2/event_subscription_map/"))
        clickText(info, "Next")
        val payment = step(purchase, 2)
        // three Full tickets: the total to pay is their price
        assertEquals("R$\u00a0300,00", DataBindingUtil.getBinding<EventTicketPurchasePaymentBinding>(payment)!!.totalTextView.text.toString())
        showText(payment, "Pix")
        clickText(payment, "Pix")
        shownField(payment, "CPF").setText("52998224725")
        clickText(payment, "Generate Pix code")
        await { purchase.isFinishing.takeIf { it } }

        // the detail opens my tickets: the purchase stays unpaid beside the member's earlier ones
        shadowOf(detail).receiveResult(purchaseIntent, shadowOf(purchase).resultCode, null)
        val list = open(started(detail, EventTransactionListActivity::class.java))
        val shown = await { texts(list.window.decorView).takeIf { it.count { t -> t.startsWith("Youth camp • PIX • PENDING") } == 2 } }
        assertTrue(shown.toString(), "Youth camp • PIX • PENDING • 300.0 BRL" in shown && "Youth camp • CREDIT_CARD • PAID • 100.0 BRL" in shown)

        // a pending purchase's Pix code goes to the clipboard
        clickText(list.window.decorView, "Copy Pix code")
        val clipboard = list.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("pix-31", clipboard.primaryClip!!.getItemAt(0).text.toString())
        // the new purchase's three tickets show their QR codes, each with its holder's answers under it as "question: answer", the CPF left out unlisted (GET v2/ticket/{id}, one after another)
        views(list.window.decorView, Button::class.java).last { it.text == "Tickets" }.performClick()
        val tickets = await { texts(list.window.decorView).dropWhile { !it.startsWith("Ticket 1 of 3") }.takeIf { it.size == 11 } }
        assertEquals(
            listOf(
                "Ticket 1 of 3 • T-44", "Full name: Member One", "CPF: 529.982.247-25", "Parental authorization: /api/v2/event_subscription_map/1/",
                "Ticket 2 of 3 • T-45", "Full name: Ana Souza", "CPF: 390.533.447-05", "Parental authorization: /api/v2/event_subscription_map/2/",
                "Ticket 3 of 3 • T-46", "Full name: Bruno Souza", "Parental authorization: /api/v2/event_subscription_map/3/",
            ),
            tickets,
        )
        assertEquals(3, views(list.window.decorView, ImageView::class.java).count { it.drawable != null })

        // the paid purchase is cancelled (POST v1/transaction/32/cancel/) and the list says so
        clickText(list.window.decorView, "Cancel purchase")
        showText(list.window.decorView, "Youth camp • CREDIT_CARD • CANCELED • 100.0 BRL")
    }

    /** One Full ticket of Youth camp, its attendee's name and file given: the purchase and its payment step. */
    private fun toPayment(): Pair<Activity, View> {
        val detail = openEventDetail("Youth camp")
        detail.findViewById<View>(R.id.event_detail_buy_button).performClick()
        val purchase = open(started(detail, EventTicketPurchaseActivity::class.java))
        clickText(step(purchase, 0), "+")
        clickText(step(purchase, 0), "Next")
        views(step(purchase, 1), EditText::class.java).first().setText("Member One")
        pickFile(purchase, step(purchase, 1))
        clickText(step(purchase, 1), "Next")
        return purchase to step(purchase, 2)
    }

    @Test
    @Config(shadows = [ShadowSafetyNetClient::class])
    fun aTicketPaidByBankSlipIsOfferedEachMethodTheEventTakesAtThePurchasesTotal() {
        val (purchase, payment) = toPayment()
        // the form's amount is the step's total, and it offers the camp's three methods, the bank slip again after Pix
        val form = DataBindingUtil.getBinding<PaymentOptionsFragmentBinding>((purchase as FragmentActivity).supportFragmentManager.fragments.first { it is PaymentFragment }.requireView())!!
        assertEquals(DataBindingUtil.getBinding<EventTicketPurchasePaymentBinding>(payment)!!.totalTextView.text.toString(), form.donationValueText.text.toString())
        assertEquals("R$\u00a0100,00", form.donationValueText.text.toString())
        showText(payment, "Credit card")
        clickText(payment, "Pix")
        showText(payment, "Generate Pix code")
        clickText(payment, "Bank slip")
        shownField(payment, "CPF").setText("52998224725")
        clickText(payment, "Generate bank slip")
        await { purchase.isFinishing.takeIf { it } }
        val bought = backend.stored("v2/event_transaction/").last()
        assertEquals("billet", (bought["method"] ?: bought["payment"].asJsonObject["method"]).asString)
    }

    @Test
    @Config(shadows = [ShadowSafetyNetClient::class])
    fun aTicketPaidWithANewCardWaitsForTheBanksConfirmationAndStaysUnpaid() {
        val (purchase, payment) = toPayment()
        clickText(payment, "Credit card")
        clickText(payment, "Pay")
        showText(payment, "Select a card.")
        // a new card joins the member's saved cards, and is chosen
        typeCard(payment, "4111 1111 1111 1111")
        clickText(payment, "Save card")
        showText(payment, "***1111")
        clickText(payment, "***1111")
        shadowOf(Looper.getMainLooper()).idle()
        clickText(payment, "Pay")
        // the stand-in asks the bank's 3-D Secure confirmation: its dialog, closed, answers CANCELED and the purchase says so
        val dialog = await { (purchase as FragmentActivity).supportFragmentManager.findFragmentByTag("ThreeDSecurityLauncherDialog") as? DialogFragment }
        clickText(dialog.requireView(), "OK")
        await { ShadowToast.getTextOfLatestToast()?.takeIf { it == "The card could not be confirmed." } }
        val bought = backend.stored("v2/event_transaction/").last()
        assertEquals(listOf("credit", "1111", "false"), listOf("method", "card_last_digits", "paid").map { (bought[it] ?: bought["payment"].asJsonObject[it]).asString })
    }

    @Test
    fun theDetailsActionsStartTheMapCalendarSiteCallWhatsappMailAndShare() {
        val detail = openEventDetail("Youth camp")
        fun tap(text: String): Intent {
            clickText(detail.window.decorView, text)
            return started(detail) { true }
        }
        tap("Map").let {
            assertEquals(listOf(Intent.ACTION_VIEW, "com.google.android.apps.maps", "geo:-25.45,-49.52?z=15&q=5%2CEstrada%20do%20Lago"), listOf(it.action, it.`package`, it.dataString))
        }
        tap("Add to calendar").let {
            assertEquals(listOf(Intent.ACTION_INSERT, "Youth camp", "Camp Esperanca"), listOf(it.action, it.getStringExtra(CalendarContract.Events.TITLE), it.getStringExtra(CalendarContract.Events.EVENT_LOCATION)))
        }
        assertEquals("https://camp.example.org", tap("Event site").dataString)
        tap("41 3333-1212").let { assertEquals(Intent.ACTION_DIAL to "tel:41 3333-1212", it.action to it.data!!.toString().replace("%20", " ")) }
        assertEquals("https://wa.me/5541999990000", tap("+55 41 99999-0000").dataString)
        tap("camp@example.org").let { assertEquals(Intent.ACTION_SENDTO to "mailto:camp@example.org", it.action to it.dataString) }

        // sharing asks the stand-in for the event's link (POST v1/share_content/)
        shadowOf(detail).clickMenuItem(R.id.action_share)
        val chooser = started(detail) { it.action == Intent.ACTION_CHOOSER }
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, "https://share.example.org/" in text && text.endsWith("Estrada do Lago, 5, Campo Largo"))
    }

    @Test
    fun aSpeakersSeeMoreOpensASheetWithThatSpeaker() {
        val detail = openEventDetail("Youth camp")
        detail.findViewById<View>(R.id.event_speaker_item_see_more).performClick()
        val sheet = await { (detail as FragmentActivity).supportFragmentManager.fragments.firstOrNull { it is EventSpeakerInfoFragment }?.view?.takeIf { texts(it).isNotEmpty() } }
        assertEquals(listOf("Pastor Joao", "Youth pastor", "05/02", "Main tent", "Visit page"), texts(sheet))
        // the speaker's page opens in the browser
        clickText(sheet, "Visit page")
        assertEquals("https://joao.example.org", started(detail) { it.action == Intent.ACTION_VIEW }.dataString)
    }

    /** The events home's Filter: [choice] applied; the list then keeps Youth camp and drops Worship night. */
    private fun filterEvents(choice: String) {
        val events = openEventsHome()
        showText(events.window.decorView, "Worship night")
        clickText(events.window.decorView, "Filter")
        val filterIntent = started(events, EventListFilterActivity::class.java)
        val filter = open(filterIntent)
        showText(filter.window.decorView, choice)
        clickText(filter.window.decorView, choice)
        clickText(filter.window.decorView, "Apply")
        shadowOf(events).receiveResult(filterIntent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        await { texts(events.window.decorView).takeIf { "Youth camp" in it && "Worship night" !in it } }
    }

    /** GET v2/event_category/: the church's categories beside the periods and the free or open ones. */
    @Test
    fun theEventsFilterKeepsTheChosenCategorysEvents() = filterEvents("Youth")

    /** has_ongoing_tickets: the stand-in keeps the events with a ticket type on sale now (the camp's, until its limit date). */
    @Test
    fun theEventsFilterOpenForSubscriptionKeepsTheEventsWithTicketsOnSale() = filterEvents("Open for subscription")

    @Test
    fun theDrawersAgendaEntryListsTheEventsMonthByMonth() {
        val home = signInToHome(backend)
        home.findViewById<BottomNavigationView>(R.id.home_pro_bottom_navigation_view).selectedItemId = R.id.home_navigation_option_four
        showText(home.window.decorView, "Agenda")
        clickText(home.window.decorView, "Agenda")
        val agenda = open(started(home, EventCalendarActivity::class.java))
        // GET v2/velrerix_event/ of the agenda's events from this month on, under a header per month
        val shown = showText(agenda.window.decorView, "Youth camp")
        assertEquals(
            listOf("January/2030", "Worship night", "February/2030", "Youth camp"),
            shown.filter { it in setOf("January/2030", "Worship night", "February/2030", "Youth camp") },
        )
    }
}
