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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.StandInBackend

/** From the home's "Talk to us" entry to the church's institutional pages, one tab per page group. */
@RunWith(AppStartRunner::class)
@Config(application = VelreRixApp::class)
class InstitutionalPagesStartTest {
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

        val pages = open(nextScreen(home))
        assertEquals(InstitutionalPagesActivity::class.java, pages.javaClass)
        val tabs = pages.findViewById<TabLayout>(R.id.tabs)
        await { tabs.tabCount.takeIf { it == 2 } }
        assertEquals(listOf("About us", "Ministries"), (0 until 2).map { tabs.getTabAt(it)!!.text.toString() })
        await { texts(pages.window.decorView).takeIf { shown -> shown.any { it.trim() == "A church of the city, open every Sunday." } } }

        tabs.getTabAt(1)!!.select()
        await { texts(pages.window.decorView).takeIf { "Worship" in it } }
        clickText(pages.window.decorView, "Worship")
        await { texts(pages.window.decorView).takeIf { shown -> shown.any { it.trim() == "The worship team rehearses on Thursdays." } } }
    }
}
