/*
 * Checks LabeledTextField as a controlled field whose value lives in remembered state that
 * onValueChange updates. It shows the title, a required marker and a counter in the form
 * length/max, and rejects an edit longer than maxLength as a whole rather than cutting it down.
 */
package app.ui.textfield

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextReplacement
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LabeledTextFieldTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun showsTitleAndCounterAndDropsEditsPastTheLimit() {
        rule.setContent {
            var text by remember { mutableStateOf("1234567") }
            LabeledTextField(title = "Name", label = "Your name", maxLength = 10, showCounter = true,
                isRequired = true, value = text, onValueChange = { text = it })
        }
        rule.onNodeWithText("Name").assertIsDisplayed()
        rule.onNodeWithText(" *").assertIsDisplayed()
        // Seven characters against a limit of ten give 7/10.
        rule.onNodeWithText("7/10").assertIsDisplayed()

        // performTextReplacement replaces the whole text, so nine characters pass and the counter
        // follows.
        rule.onNodeWithText("1234567").performTextReplacement("123456789")
        rule.onNodeWithText("9/10").assertIsDisplayed()

        // a text of 11 characters is over the limit: the edit is dropped whole
        rule.onNodeWithText("123456789").performTextReplacement("12345678901")
        rule.onNodeWithText("9/10").assertIsDisplayed()
        // The field still shows the earlier value, not a truncated one.
        rule.onNodeWithText("123456789").assertIsDisplayed()
    }
}
