/*
 * Exercises the news flows end to end: the home screen's news tab, a deep link into a news item,
 * the feed the home menu opens, and that feed when the backend is unreachable. Every test signs in
 * through signInToHome against a backend on port 8080. Tests move between screens with openEntry,
 * nextScreen and open, waiting with await and showText while data loads. The detail screen is
 * checked both through its visible texts and through its viewModel's news LiveData.
 * openNewsMenuEntry and shown keep the menu steps and the reading of texts in one place.
 */
package br.com.velrerix.presentation.news

import br.com.velrerix.stopApp
import br.com.velrerix.nextScreen
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import br.com.velrerix.AppStartRunner
import br.com.velrerix.R
import br.com.velrerix.VelreRixApp
import br.com.velrerix.await
import br.com.velrerix.clickText
import br.com.velrerix.open
import br.com.velrerix.openEntry
import br.com.velrerix.showText
import br.com.velrerix.presentation.news.detail.NewsDetailActivity2
import br.com.velrerix.presentation.news.list.NewsListActivity
import br.com.velrerix.signInToHome
import br.com.velrerix.texts
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.StandInBackend

/** The news from the start: on the home's tab, and the feed that the home menu opens, each opening a news item; a news link. */
@RunWith(AppStartRunner::class)
@Config(application = VelreRixApp::class)
class NewsStartTest {
    /**
     * Created with each test instance on the fixed port 8080; tearDown stops it so the next
     * instance can take the port again.
     */
    private val backend = StandInBackend.start(Paths.get("stubs/backend-data.json"), 8080)

    @After
    fun tearDown() {
        stopApp()
        backend.stop()
    }

    @Test
    fun theHomeShowsTheChurchNewsAndATapOpensTheNewsItemWhoseLinkIsShared() {
        val home = signInToHome(backend)
        showText(home.window.decorView, "Harvest festival")
        // the home says it has no more news: no "see more"
        assertFalse(home.findViewById<View>(R.id.home_btn_see_more).isShown)

        val detail = openEntry(home, "Harvest festival") as NewsDetailActivity2
        showText(detail.window.decorView, "Harvest festival")
        // The item tapped on the home screen is the one with id 1 in the backend data.
        assertEquals(1, detail.viewModel.news.value!!.id)

        // the share button asks the stand-in for the item's link and hands it to the chooser
        clickText(detail.window.decorView, "Share")
        // The chooser wraps the intent that is actually sent. That intent's text is the item's
        // title and its link, joined by a newline.
        val chooser = await { shadowOf(detail).nextStartedActivity?.takeIf { it.action == Intent.ACTION_CHOOSER } }
        val sent = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Harvest festival\nhttps://share.example.org/1", sent.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun aNewsLinkOpensTheNewsItemForTheSignedInMember() {
        val home = signInToHome(backend)
        // The link carries the item's id, title and URL-encoded page address as query parameters;
        // %20 in the title decodes to a space.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("velrerix://news?id=2&title=Mission%20trip&url=https%3A%2F%2Fexample.org%2Fpages%2Fmission-trip%2F"))
        // the manifest's deep link names the news screen
        val target = home.packageManager.resolveActivity(link, 0)!!.activityInfo.name
        assertEquals(NewsDetailActivity2::class.java.name, target)
        // The resolved class is set explicitly on the intent, so the test opens exactly the
        // activity the manifest picked.
        val detail = open(link.setClassName(home, target)) as NewsDetailActivity2
        // The link names no groups, so a smallGroups list of just Youth can only come from the
        // detail screen fetching the item from the server.
        await { detail.viewModel.news.value?.smallGroups?.takeIf { groups -> groups.map { it.name } == listOf("Youth") } }
        showText(detail.window.decorView, "Mission trip")
    }

    @Test
    fun theHomeMenuOpensTheNewsFeedWhoseCategoriesFilterItAndWhoseItemsOpen() {
        val home = signInToHome(backend)
        openNewsMenuEntry(home)
        val feed = open(nextScreen(home)) as NewsListActivity
        // the church's published news, and the categories bar with them
        await { shown(feed).takeIf { "Welcome week" in it && "Mission trip" in it && "Missions" in it } }
        // Drafts, items of another church and the empty-list message must all be absent once the
        // feed has loaded.
        assertFalse("Draft notice" in shown(feed) || "Another church" in shown(feed) || "No news." in shown(feed))

        // Tapping a category filters the feed. The wait ends when Mission trip remains and Welcome
        // week is gone.
        clickText(feed.window.decorView, "Missions")
        await { shown(feed).takeIf { "Mission trip" in it && "Welcome week" !in it } }

        val detail = openEntry(feed, "Mission trip") as NewsDetailActivity2
        await { detail.viewModel.news.value?.smallGroups?.takeIf { groups -> groups.map { it.name } == listOf("Youth") } }
        assertEquals("Mission trip", detail.viewModel.news.value!!.title)
    }

    @Test
    fun whenTheServerIsDownTheFeedOffersToTryAgain() {
        val home = signInToHome(backend)
        openNewsMenuEntry(home)
        // The backend is stopped after the menu click but before the feed screen opens, so every
        // request the feed makes fails.
        backend.stop()
        val feed = open(nextScreen(home)) as NewsListActivity
        // the categories' retry above the list and the list's own error state
        await { shown(feed).takeIf { it.count { text -> text == "Try again" } == 2 } }
    }

    /** The home menu's News entry, scrolled to so that the menu lays it out. */
    private fun openNewsMenuEntry(home: Activity) {
        showText(home.window.decorView, "News")
        clickText(home.window.decorView, "News")
    }

    /**
     * Reads every text in the activity's view tree afresh at each call, so repeated waits see the
     * current content.
     */
    private fun shown(activity: Activity) = texts(activity.window.decorView)
}
