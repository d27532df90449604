/*
 * Compose test, run under Robolectric, that FilledButton inside AppTheme shows its text, is
 * enabled or disabled as asked, and calls onClick only when it is enabled.
 */
package buttons

import androidx.compose.foundation.layout.Column
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import theme.AppTheme

@RunWith(RobolectricTestRunner::class)
class FilledButtonTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun showsItsTextUnderAppThemeAndClicksOnlyWhenEnabled() {
        var clicks = 0
        rule.setContent {
            AppTheme {
                Column {
                    // The increments differ so that any stray call shows: one click on "Confirm"
                    // gives 1, while a call reaching "Later" would add 10.
                    FilledButton(text = "Confirm", onClick = { clicks++ })
                    FilledButton(text = "Later", onClick = { clicks += 10 }, enabled = false)
                }
            }
        }
        rule.onNodeWithText("Confirm").assertIsDisplayed().assertIsEnabled().performClick()
        rule.onNodeWithText("Later").assertIsDisplayed().assertIsNotEnabled()
        assertEquals(1, clicks)
    }
}
