/*
 * Runs whole-app scenarios from sign-in through the home screens under AppStartRunner with
 * VelreRixApp, against a StandInBackend on a fixed port. Each test signs in with signInToHome and
 * moves through the bottom navigation or the menu entries. It then waits with await for texts,
 * views, started intents or backend state to appear. A screen started by intent is followed in one
 * of two ways: by opening the activity returned from openEntry, open or nextScreen, or by reading
 * the intent Robolectric records. After each test, tearDown stops the app and then the backend.
 */
package br.com.velrerix.presentation.home

import br.com.velrerix.stopApp
import br.com.velrerix.nextScreen
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import br.com.velrerix.AppStartRunner
import br.com.velrerix.R
import br.com.velrerix.VelreRixApp
import br.com.velrerix.await
import br.com.velrerix.clickText
import br.com.velrerix.open
import br.com.velrerix.openEntry
import br.com.velrerix.showText
import br.com.velrerix.signInToHome
import br.com.velrerix.stored
import br.com.velrerix.texts
import br.com.velrerix.data.room.search.database.SearchRoomDatabase
import br.com.velrerix.presentation.bible.BibleActivity
import br.com.velrerix.presentation.feeling.notification.FeelingNotificationManager
import br.com.velrerix.presentation.notification.NotificationListActivity
import br.com.velrerix.presentation.event.pages.calendar.EventCalendarActivity
import br.com.velrerix.presentation.preach.pages.preach_home.PreachHomeActivity
import br.com.velrerix.presentation.profile.home.page.ProfileHomeActivity
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.button.MaterialButton
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.StandInBackend

/** The home jobs from the start: the home tab's scrolling, the menus' entries to their screens, the profile tab's feeling button and the feeling notification, the notification inbox, search history and sharing. */
@RunWith(AppStartRunner::class)
@Config(application = VelreRixApp::class)
class HomeStartTest {
    /**
     * Started on port 8080 when each test instance is created; the privacy policy test expects the
     * page on this port.
     */
    private val backend = StandInBackend.start(Paths.get("stubs/backend-data.json"), 8080)

    @After
    fun tearDown() {
        stopApp()
        backend.stop()
    }

    /**
     * Collects the views of the given type depth-first, the view itself before its children, so
     * results come in layout-tree order.
     */
    private fun <T : View> View.all(type: Class<T>): List<T> = when {
        type.isInstance(this) -> listOf(type.cast(this)!!)
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).all(type) }
        else -> emptyList()
    }

    /**
     * Signs in and switches the bottom navigation to its fifth item.
     */
    private fun profileTab(): android.app.Activity = signInToHome(backend).also {
        it.findViewById<BottomNavigationView>(R.id.home_pro_bottom_navigation_view).selectedItemId = R.id.home_navigation_option_five
    }

    @Test
    fun theHomeMenusPreachesEntryOpensThePreachingHome() {
        val home = signInToHome(backend)
        // The entry is brought into view before it is opened.
        showText(home.window.decorView, "Preaches")
        val preaching = openEntry(home, "Preaches")
        assertEquals(PreachHomeActivity::class.java, preaching.javaClass)
        // Waits until the preaching home shows both texts loaded from the backend.
        await { texts(preaching.window.decorView).takeIf { it.containsAll(listOf("Faith that moves", "Psalms")) } }
    }

    @Test
    fun theHomeTabsMenuScrollsWithItsNewsDownToItsLastEntry() {
        val home = signInToHome(backend)
        val tab = home.findViewById<View>(R.id.home_fragment_container)
        // The news must have loaded before the menu's last entry is looked for.
        await { texts(tab).takeIf { "Harvest festival" in it } }
        // the menu is laid out whole above the news, and the tab scrolls its last entry into view
        val last = await { tab.all(TextView::class.java).firstOrNull { it.text == "Talk to us" } }
        // Asks the scrolling parent to bring the whole entry on screen at once; a fully visible
        // view has a visible rect as tall as itself.
        last.requestRectangleOnScreen(Rect(0, 0, last.width, last.height), true)
        val shown = Rect()
        assertTrue(last.getGlobalVisibleRect(shown) && shown.height() == last.height)
    }

    @Test
    fun thePanelMenusProfileEntryOpensTheProfileAndItsPrivacyPolicyThePolicysPage() {
        val home = signInToHome(backend)
        // The fourth bottom item holds the panel menu.
        home.findViewById<BottomNavigationView>(R.id.home_pro_bottom_navigation_view).selectedItemId = R.id.home_navigation_option_four
        val panel = home.findViewById<View>(R.id.home_fragment_container)
        showText(panel, "Profile")
        clickText(panel, "Profile")
        // nextStartedActivity takes intents off Robolectric's queue, so the polling passes over
        // any other started screen until the profile one appears.
        await { shadowOf(home).nextStartedActivity?.takeIf { it.component?.className == ProfileHomeActivity::class.java.name } }
        showText(panel, "Privacy policy")
        clickText(panel, "Privacy policy")
        // Privacy policy opens an ACTION_VIEW intent on the backend's own host and port.
        val page = await { shadowOf(home).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } }
        assertEquals("http://127.0.0.1:8080/privacy-policy/", page.dataString)
    }

    @Test
    fun theProfileTabsAgendaEntryListsTheMonthsAgenda() {
        val home = profileTab()
        showText(home.window.decorView, "Agenda")
        val agenda = openEntry(home, "Agenda")
        assertEquals(EventCalendarActivity::class.java, agenda.javaClass)
        await { texts(agenda.window.decorView).takeIf { "Worship night" in it } }
    }

    @Test
    fun theProfileTabsBibleEntryOpensTheReaderWhoseCheckedVersesAreSharedWithTheBackendsLink() {
        val home = profileTab()
        showText(home.window.decorView, "Bible")
        val bible = openEntry(home, "Bible")
        assertEquals(BibleActivity::class.java, bible.javaClass)
        val root = bible.window.decorView
        // Spinners come in tree order: the books first, then the chapters.
        val (books, chapters) = root.all(Spinner::class.java)
        // Two books load, and choosing the second gives one chapter with three verses.
        await { books.adapter?.takeIf { it.count == 2 } }
        books.setSelection(1)
        await { chapters.adapter?.takeIf { it.count == 1 } }
        val verses = root.all(ListView::class.java).single()
        await { verses.adapter?.takeIf { it.count == 3 } }
        // Checking the first verse and pressing the only button starts the share.
        verses.setItemChecked(0, true)
        root.all(MaterialButton::class.java).single().performClick()

        // the terms of use may open over any screen: the share sheet is looked for among what starts
        val chooser = await { shadowOf(bible).nextStartedActivity?.takeIf { it.action == Intent.ACTION_CHOOSER } }
        // The shared text is the verse numbered 1, a blank line, its reference, and the link from
        // the backend.
        assertEquals("1. In the beginning was the Word, and the Word was with God, and the Word was God.\n\nJohn 1:1\n" +
            "https://share.example.org/1", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun theProfileTabsFeelingButtonOpensTheCheckIn() {
        // the church's feeling configuration, loaded at the start, switches the button on
        val home = profileTab() as FragmentActivity
        // The cast above gives access to supportFragmentManager, where the dialog is looked up
        // below.
        showText(home.window.decorView, "How are you feeling today?")
        home.findViewById<View>(R.id.feeling_button).performClick()
        // The check-in is open once a fragment with the feeling dialog's tag has been added.
        await { home.supportFragmentManager.findFragmentByTag("br.com.velrerix.feeling_dialog") }
    }

    @Test
    fun aTappedFeelingNotificationOpensTheCheckIn() {
        val home = signInToHome(backend)
        // The notification manager is taken from the app's Koin context and shows a COMMON
        // notification.
        org.koin.core.context.GlobalContext.get().get<FeelingNotificationManager>().show(FeelingNotificationManager.NotificationType.COMMON)
        val shown = shadowOf(home.getSystemService(android.app.NotificationManager::class.java)).allNotifications.single()
        // Opens the intent saved in the notification's PendingIntent, as a tap would.
        val opened = open(shadowOf(shown.contentIntent).savedIntent) as FragmentActivity
        await { opened.supportFragmentManager.findFragmentByTag("br.com.velrerix.feeling_dialog") }
    }

    @Test
    fun theNotificationInboxListsTheMembersNotificationsAndMarksThemAllAsRead() {
        val home = signInToHome(backend)
        // no start path reaches the inbox: it opens by its intent, as the drawer home would open it
        val inbox = open(Intent(home, NotificationListActivity::class.java))
        // Waits for an inbox item from the backend; the empty-state text must then be absent.
        showText(inbox.window.decorView, "Service at 10")
        assertFalse("No notifications." in texts(inbox.window.decorView))
        clickText(inbox.window.decorView, "Mark all as read")
        // Marking all as read is confirmed on the backend: every stored notification has was_read
        // true.
        await { backend.stored("v1/velrerix_user_notification/").takeIf { list -> list.all { it["was_read"].asBoolean } } }
    }

    @Test
    fun aPreachingSearchIsKeptInTheSearchHistory() {
        val home = signInToHome(backend)
        // The second bottom item is the preaching tab, whose search view appears once it loads.
        home.findViewById<BottomNavigationView>(R.id.home_pro_bottom_navigation_view).selectedItemId = R.id.home_navigation_option_two
        await { home.findViewById<View>(R.id.preach_home_search) }.performClick()
        val search = open(nextScreen(home))
        await { search.window.decorView.all(EditText::class.java).firstOrNull() }.setText("Psalms")
        search.findViewById<View>(R.id.preach_series_search_button).performClick()
        // The first text on the screen is skipped, so Psalms must also appear further on.
        await { texts(search.window.decorView).takeIf { "Psalms" in it.drop(1) } }

        // Room LiveData only queries while observed, so an empty observer is attached before its
        // value is polled.
        val history = SearchRoomDatabase.getInstance(search).searchHistoryDao().getSearches("PREACHES").apply { observeForever {} }
        // The search is stored once under PREACHES, with Psalms as its query.
        assertEquals(listOf("Psalms"), await { history.value?.takeIf { it.isNotEmpty() } }.map { it.query })
    }
}
