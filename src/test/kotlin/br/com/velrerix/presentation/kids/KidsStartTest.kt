package br.com.velrerix.presentation.kids

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import br.com.velrerix.AppStartRunner
import br.com.velrerix.R
import br.com.velrerix.VelreRixApp
import br.com.velrerix.await
import br.com.velrerix.open
import br.com.velrerix.signInToHome
import br.com.velrerix.texts
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.StandInBackend

/** The kids jobs from the launcher: sign-in, the profile tab's Kids entry, the kids home through the real Koin graph. */
@RunWith(AppStartRunner::class)
@Config(application = VelreRixApp::class, qualifiers = "w411dp-h891dp")
class KidsStartTest {
    private val backend = StandInBackend.start(Paths.get("stubs/backend-data.json"), 0)

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    private fun clickable(view: View): View = if (view.isClickable) view else clickable(view.parent as View)

    @Test
    fun theProfileTabsKidsEntryOpensTheKidsHomeWithTheMembersKids() {
        val home = signInToHome(backend)
        home.findViewById<BottomNavigationView>(R.id.home_pro_bottom_navigation_view).selectedItemId = R.id.home_navigation_option_five
        clickable(await { find(home.window.decorView, "Kids") }).performClick()
        val intent = await { shadowOf(home).nextStartedActivity }
        assertEquals(KidsHomeActivity::class.java.name, intent.component?.className)
        val kids = open(intent)
        // the seeded member's kid, from GET v1/child/
        await { composeTexts(kids.window.decorView).takeIf { "Lia Souza" in it } }
        // a tap opens the kid's detail, from GET v1/child/1
        click(kids.window.decorView, "Lia Souza")
        await { composeTexts(kids.window.decorView).takeIf { "02/03/2019" in it } }
    }

    /** Taps the Compose element that holds [text], as a finger would. */
    private fun click(view: View, text: String) {
        fun roots(v: View): List<SemanticsNode> = when (v) {
            is ViewRootForTest -> listOf(v.semanticsOwner.unmergedRootSemanticsNode)
            is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
            else -> emptyList()
        }
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        var node: SemanticsNode? = roots(view).flatMap { all(it) }
            .first { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text } }
        while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** The texts that the Compose content under [view] shows. */
    private fun composeTexts(view: View): List<String> = when (view) {
        is ViewRootForTest -> collect(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { composeTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun collect(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { collect(it) }
}
