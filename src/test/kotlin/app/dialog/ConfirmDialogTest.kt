/*
 * Drives the showConfirmDialog composable under Robolectric with Compose's test rule. showDialog
 * is held in snapshot state that the dialog's setShowDialog callback writes back, so each button
 * click recomposes the dialog away.
 */
package app.dialog

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConfirmDialogTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun eachButtonRunsItsOwnActionAndHidesTheDialog() {
        val calls = mutableListOf<String>()
        var show by mutableStateOf(true)
        rule.setContent {
            showConfirmDialog(text = "Leave?", cancelButtonText = "No", confirmButtonText = "Yes",
                onPositiveClick = { calls += "yes" }, onNegativeClick = { calls += "no" },
                showDialog = show, setShowDialog = { show = it })
        }
        // The confirm click must both run onPositiveClick and call setShowDialog(false). The
        // dialog's text is gone only after the rule has idled through recomposition.
        rule.onNodeWithText("Yes").performClick()
        rule.waitForIdle()
        rule.onNodeWithText("Leave?").assertDoesNotExist()
        // Setting the state back to true reopens the dialog, so the cancel button can be tested in
        // the same content.
        show = true
        rule.onNodeWithText("No").performClick()
        rule.waitForIdle()
        assertEquals(listOf("yes", "no"), calls)
        // show ends false, so the negative path also hid the dialog.
        assertEquals(false, show)
    }
}
