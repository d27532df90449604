package br.com.velrerix.presentation.news

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import br.com.velrerix.AppStartRunner
import br.com.velrerix.R
import br.com.velrerix.VelreRixApp
import br.com.velrerix.await
import br.com.velrerix.open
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
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.StandInBackend

/** The news from the start: on the home's tab, and the feed that the home menu opens, each opening a news item. */
@RunWith(AppStartRunner::class)
@Config(application = VelreRixApp::class)
class NewsStartTest {
    private val backend = StandInBackend.start(Paths.get("stubs/backend-data.json"), 0)

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    @Test
    fun theHomeShowsTheChurchNewsAndATapOpensTheNewsItem() {
        val home = signInToHome(backend)
        val card = await { find(home.window.decorView, "Harvest festival") }
        // the home says it has no more news: no "see more"
        assertFalse(home.findViewById<View>(R.id.home_btn_see_more).isShown)

        tap(card)
        val detail = open(await { shadowOf(home).nextStartedActivity }) as NewsDetailActivity2
        await { texts(detail.window.decorView).takeIf { "Harvest festival" in it } }
        assertEquals(1, detail.viewModel.news.value!!.id)
    }

    @Test
    fun theHomeMenuOpensTheNewsFeedWhoseCategoriesFilterItAndWhoseItemsOpen() {
        val home = signInToHome(backend)
        tap(await { find(home.window.decorView, "News") })
        val feed = open(await { shadowOf(home).nextStartedActivity }) as NewsListActivity
        // the church's published news, and the categories bar with them
        await { shown(feed).takeIf { "Welcome week" in it && "Mission trip" in it && "Missions" in it } }
        assertFalse("Draft notice" in shown(feed) || "Another church" in shown(feed))

        tap(find(feed.window.decorView, "Missions")!!)
        await { shown(feed).takeIf { "Mission trip" in it && "Welcome week" !in it } }

        tap(find(feed.window.decorView, "Mission trip")!!)
        val detail = open(await { shadowOf(feed).nextStartedActivity }) as NewsDetailActivity2
        await { detail.viewModel.news.value?.smallGroups?.takeIf { groups -> groups.map { it.name } == listOf("Youth") } }
        assertEquals("Mission trip", detail.viewModel.news.value!!.title)
    }

    @Test
    fun whenTheServerIsDownTheFeedOffersToTryAgain() {
        val home = signInToHome(backend)
        tap(await { find(home.window.decorView, "News") })
        backend.stop()
        val feed = open(await { shadowOf(home).nextStartedActivity }) as NewsListActivity
        // the categories' retry above the list and the list's own error state
        await { shown(feed).takeIf { it.count { text -> text == "Try again" } == 2 } }
    }

    private fun shown(activity: Activity) = texts(activity.window.decorView)

    private fun find(view: View, text: String): View? = when {
        view.visibility != View.VISIBLE -> null
        view is TextView -> view.takeIf { it.text.toString() == text }
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** Taps the view, or the nearest of its parents that takes taps. */
    private fun tap(view: View) {
        generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    }
}
