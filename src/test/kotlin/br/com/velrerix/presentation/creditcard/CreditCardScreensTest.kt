/*
 * Adds and removes a saved card through the card list and add screens, which are opened by intent
 * after sign-in. The add screen is reached from the intent the list started. An empty save must be
 * refused with a toast before a valid number is typed, and the add screen finishing signals that
 * the card was saved. A reopened list then shows the masked last four digits, and Remove takes
 * them away.
 */
package br.com.velrerix.presentation.creditcard

import android.content.Intent
import br.com.velrerix.AppStartRunner
import br.com.velrerix.VelreRixApp
import br.com.velrerix.await
import br.com.velrerix.nextScreen
import br.com.velrerix.clickText
import br.com.velrerix.open
import br.com.velrerix.showText
import br.com.velrerix.signInToHome
import br.com.velrerix.stopApp
import br.com.velrerix.texts
import br.com.velrerix.typeCard
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubs.backend.StandInBackend

/**
 * The saved cards' screens, opened by their intents as the drawer home (which no screen starts)
 * would, after sign-in: a card typed in joins the list, and is removed from it.
 */
@RunWith(AppStartRunner::class)
@Config(application = VelreRixApp::class)
class CreditCardScreensTest {
    /**
     * A new backend is started for each test method and stopped in tearDown, which frees port 8080
     * for the next test.
     */
    private val backend = StandInBackend.start(Paths.get("stubs/backend-data.json"), 8080)

    @After
    fun tearDown() {
        stopApp()
        backend.stop()
    }

    @Test
    fun aCardAddedShowsInTheSavedCardsAndIsRemovedFromThem() {
        val home = signInToHome(backend)
        val list = open(Intent(home, ListCreditCardActivity::class.java))
        clickText(list.window.decorView, "Add a card")
        val add = open(nextScreen(list))
        clickText(add.window.decorView, "Save card")
        // ShadowToast reads the latest toast, which holds the validation message for the empty
        // form.
        assertEquals("Check the card's number, name and expiry.", ShadowToast.getTextOfLatestToast())
        typeCard(add.window.decorView, "5555 4444 3333 1111")
        clickText(add.window.decorView, "Save card")
        // await treats null as not yet, so takeIf { it } waits until the add screen is finishing
        // after the save.
        await { add.isFinishing.takeIf { it } }

        // A fresh list screen is opened so the saved card is read back from what was stored.
        val again = open(Intent(home, ListCreditCardActivity::class.java))
        showText(again.window.decorView, "***1111")
        clickText(again.window.decorView, "Remove")
        // Removal does not update the screen at once, so the test waits until the masked number
        // leaves the view tree.
        await { texts(again.window.decorView).takeIf { "***1111" !in it } }
    }
}
