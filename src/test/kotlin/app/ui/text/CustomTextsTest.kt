/*
 * Renders two CustomTexts in one composition. The header is drawn only when both a title resource
 * and a subtitle are given: the first call, with a title and no subtitle, shows nothing of its
 * title, while the second shows both. The resources are resolved to their default English texts,
 * which the assertions match.
 */
package app.ui.text

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import br.com.velrerix.R
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CustomTextsTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun headerIsDrawnOnlyWithBothTitleAndSubtitle() {
        rule.setContent {
            CustomTexts(titleText = R.string.kids_check_in_with_printer_title, texts = emptyList())
            CustomTexts(titleText = R.string.app_name, titleSubtitle = "Subtitle", texts = emptyList())
        }
        rule.onNodeWithText("Check-in with printer").assertDoesNotExist()
        rule.onNodeWithText("VelreRix").assertIsDisplayed()
        rule.onNodeWithText("Subtitle").assertIsDisplayed()
    }
}
