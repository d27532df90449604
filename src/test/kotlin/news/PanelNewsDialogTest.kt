/*
 * Shows PanelNewsDialog with two items on a plain FragmentActivity, recreates the activity as a
 * rotation would, and checks that the dialog restored under its tag still has exactly one
 * indicator tab per item.
 */
package news

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import br.com.velrerix.R
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PanelNewsDialogTest {
    @Test
    fun aPanelRecreatedAfterARotationKeepsOneDotForEachNews() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        PanelNewsDialog.new(listOf("Retreat", "Choir")).show(controller.get().supportFragmentManager, "panel_news")
        // Each idle runs the queued fragment transactions, so the dialog is shown before the
        // recreate and restored after it.
        shadowOf(Looper.getMainLooper()).idle()
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = controller.get().supportFragmentManager.findFragmentByTag("panel_news") as PanelNewsDialog
        assertEquals(2, dialog.requireView().findViewById<TabLayout>(R.id.panel_news_dots_indicator).tabCount)
    }
}
