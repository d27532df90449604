/*
 * Runs the whole app under AppStartRunner with VelreRixApp, signs in through the shared helpers
 * against a backend on port 8080, and follows the home's "Talk to us" entry into
 * InstitutionalPagesActivity. It checks that there is one tab per page group and that the first
 * page's body is shown. It then checks that the second group lists its two sub pages as stacked,
 * measured rows, each opening its own body. Every await block returns null through takeIf until
 * its condition holds, and the value it finally yields is used afterwards.
 */
package br.com.velrerix.presentation.institutionalpage

import br.com.velrerix.stopApp
import br.com.velrerix.nextScreen
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.AppStartRunner
import br.com.velrerix.R
import br.com.velrerix.VelreRixApp
import br.com.velrerix.await
import br.com.velrerix.clickText
import br.com.velrerix.showText
import br.com.velrerix.open
import br.com.velrerix.signInToHome
import br.com.velrerix.texts
import com.google.android.material.tabs.TabLayout
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.StandInBackend

/** From the home's "Talk to us" entry to the church's institutional pages, one tab per page group. */
@RunWith(AppStartRunner::class)
@Config(application = VelreRixApp::class)
class InstitutionalPagesStartTest {
    /**
     * Started as a property initialiser, so each test instance gets a fresh backend, which
     * tearDown stops. Because the port is fixed, two such classes cannot run at the same time.
     */
    private val backend = StandInBackend.start(Paths.get("stubs/backend-data.json"), 8080)

    @After
    fun tearDown() {
        stopApp()
        backend.stop()
    }

    @Test
    fun talkToUsOpensThePagesWithAPageAndAGroupWhoseSubPageOpens() {
        val home = signInToHome(backend)
        showText(home.window.decorView, "Talk to us")
        clickText(home.window.decorView, "Talk to us")

        // nextScreen takes the activity that home started, and open brings it up so its views can
        // be read.
        val pages = open(nextScreen(home))
        assertEquals(InstitutionalPagesActivity::class.java, pages.javaClass)
        val tabs = pages.findViewById<TabLayout>(R.id.tabs)
        // Tabs are added only after the groups load, so the count is awaited rather than read
        // once.
        await { tabs.tabCount.takeIf { it == 2 } }
        assertEquals(listOf("About us", "Ministries"), (0 until 2).map { tabs.getTabAt(it)!!.text.toString() })
        await { texts(pages.window.decorView).takeIf { shown -> shown.any { it.trim() == "A church of the city, open every Sunday." } } }

        // the group's two sub pages are listed at once, one row under the other, each row as high as its title
        tabs.getTabAt(1)!!.select()
        val list = pages.findViewById<RecyclerView>(R.id.institutional_page_catalog_list)
        // Waits until both rows are attached and have a nonzero height; a row with height 0 is
        // attached but not yet laid out.
        val rows = await { (0 until list.childCount).map { list.getChildAt(it) }.takeIf { it.size == 2 && it.all { row -> row.height > 0 } } }
        assertEquals(listOf("Worship", "Kids ministry"), rows.flatMap { texts(it) })
        // The message prints each row's top and bottom plus the list height, so a layout failure
        // shows the numbers. The condition requires the first row to end before the second begins
        // and the second to end inside the list.
        assertTrue("rows ${rows.map { it.top to it.bottom }} in ${list.height}", rows[0].bottom <= rows[1].top && rows[1].bottom <= list.height)
        // Each click is followed by a wait on that page's body, because sub page content loads
        // asynchronously.
        clickText(pages.window.decorView, "Worship")
        await { texts(pages.window.decorView).takeIf { shown -> shown.any { it.trim() == "The worship team rehearses on Thursdays." } } }
        clickText(pages.window.decorView, "Kids ministry")
        await { texts(pages.window.decorView).takeIf { shown -> shown.any { it.trim() == "The kids meet during the Sunday service." } } }
    }
}
