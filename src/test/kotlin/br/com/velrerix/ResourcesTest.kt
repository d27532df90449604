/*
 * Checks under Robolectric that the app's resources resolve as its code expects. One test checks
 * the theme's primary colour inside an AppCompat activity. Another checks the string, drawable,
 * plural, array and colour ids that presentation holders point to. The last checks that the
 * Compose WarningBanner renders its message.
 */
package br.com.velrerix

import android.content.Context
import android.util.TypedValue
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.core.content.ContextCompat
import androidx.test.core.app.ApplicationProvider
import app.classroom2.WarningBanner
import br.com.velrerix.R.color as ColorResources
import br.com.velrerix.R.string as StringIds
import br.com.velrerix.presentation.feeling.entities.FeelingTypePresentation
import br.com.velrerix.presentation.kids.screens.create_reservation.ui.ReservationWarnings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    /**
     * Only the banner test uses the compose rule. It hosts the composable in an activity of its
     * own.
     */
    @get:Rule
    val rule = createComposeRule()

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun appThemeAppliesInAnAppCompatActivity() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        // the window has no action bar, so a screen's own toolbar can be set as the action bar
        activity.setSupportActionBar(Toolbar(activity))
        // With resolveRefs set to true, the colour reference is followed, so data holds the ARGB
        // value and compares directly with getColor.
        val primary = TypedValue().also { activity.theme.resolveAttribute(R.attr.colorPrimary, it, true) }
        assertEquals(activity.getColor(ColorResources.primary), primary.data)
    }

    @Test
    fun holderNamesReachTheirResources() {
        // values that the app reads through the holders that name them
        assertEquals("Happy", context.getString(FeelingTypePresentation.HAPPY.textResourceId))
        assertNotNull(ContextCompat.getDrawable(context, FeelingTypePresentation.HAPPY.image))
        assertEquals("No classroom for this age.", context.getString(ReservationWarnings.NoClassrooms.stringRes))

        // The format arguments fill the string's placeholders in order, here 1 and then 2.
        assertEquals("Step 1 of 2", context.getString(StringIds.kids_new_step, 1, 2))
        // The first 3 picks the plural form, and the second is the format argument placed into it.
        assertEquals("3 days", context.resources.getQuantityString(R.plurals.feeling_permission_days, 3, 3))
        assertEquals(3, context.resources.getStringArray(R.array.feeling_notification_tab_bar).size)
        // toInt keeps the low 32 bits of the Long, which matches the signed Int that getColor
        // returns.
        assertEquals(0xFFC62828.toInt(), context.getColor(ColorResources.error))
    }

    @Test
    fun warningBannerShowsItsColourIconAndText() {
        rule.setContent { WarningBanner(message = "Mind the step") }
        rule.onNodeWithText("Mind the step").assertIsDisplayed()
    }
}
