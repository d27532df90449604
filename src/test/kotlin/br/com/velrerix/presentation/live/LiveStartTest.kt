package br.com.velrerix.presentation.live

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.AppStartRunner
import br.com.velrerix.R
import br.com.velrerix.VelreRixApp
import br.com.velrerix.await
import br.com.velrerix.open
import br.com.velrerix.signInToHome
import br.com.velrerix.texts
import br.com.velrerix.presentation.live.detail.LiveDetailActivity
import br.com.velrerix.presentation.live.home.LiveHomeActivity
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.StandInBackend

/** The live jobs from the launcher: the home's Live entry, the channels, a live channel's detail with its panels. */
@RunWith(AppStartRunner::class)
@Config(application = VelreRixApp::class)
class LiveStartTest {
    private val backend = StandInBackend.start(Paths.get("stubs/backend-data.json"), 0)

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    private fun find(view: View, text: String): View? = when {
        view.visibility != View.VISIBLE -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    private fun lists(view: View): List<RecyclerView> = when (view) {
        is RecyclerView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun clickable(view: View): View = if (view.isClickable) view else clickable(view.parent as View)

    @Test
    fun theHomesLiveEntryLeadsToTheLiveChannelsDetailWithItsReactionsAndPanels() {
        val home = signInToHome(backend)
        // the home tab's menu, scrolled to its last entry
        await { lists(home.window.decorView).firstOrNull { (it.adapter?.itemCount ?: 0) > 8 } }.apply { scrollToPosition(adapter!!.itemCount - 1) }
        clickable(await { find(home.window.decorView, "Live") }).performClick()
        val liveIntent = await { shadowOf(home).nextStartedActivity }
        assertEquals(LiveHomeActivity::class.java.name, liveIntent.component?.className)
        val live = open(liveIntent)
        // the stand-in's channel on air, from the live home
        clickable(await { find(live.window.decorView, "Youth night") }).performClick()
        val detailIntent = await { shadowOf(live).nextStartedActivity }
        assertEquals(LiveDetailActivity::class.java.name, detailIntent.component?.className)
        val detail = open(detailIntent)
        // its transmission and the reactions the stand-in counted
        await { texts(detail.window.decorView).takeIf { "Praise and word" in it && "amen 2" in it } }
        clickable(find(detail.window.decorView, "amen 2")!!).performClick()
        await { texts(detail.window.decorView).takeIf { "amen 3" in it } }
        // the controls open the donation panel with the church's donation types
        detail.findViewById<View>(R.id.donation_button).performClick()
        await { detail.findViewById<RecyclerView>(R.id.live_detail_donation_options)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
    }
}
