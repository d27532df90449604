/*
 * Exercises donations from the home menu against the backend loaded from the JSON data file. The
 * flows cover choosing a donation type, checking the amount and CPF, paying by Pix or by a saved
 * card, and listing the church's bank accounts. openDonations signs in, opens the donations screen
 * and checks the order of the types; each test then works inside that screen's view tree. Sent
 * donations are checked by reading what the backend recorded for v1/donation/, so the request body
 * is asserted, not only the screen. The payment tests run with ShadowSafetyNetClient in place of
 * the SafetyNet client.
 */
package br.com.velrerix.presentation.donation

import br.com.velrerix.read
import br.com.velrerix.nextScreen
import br.com.velrerix.stopApp
import br.com.velrerix.typeCard
import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.AppStartRunner
import br.com.velrerix.R
import br.com.velrerix.VelreRixApp
import br.com.velrerix.await
import br.com.velrerix.clickText
import br.com.velrerix.open
import br.com.velrerix.presentation.donation.bankaccount.BankAccountActivity
import br.com.velrerix.presentation.donation.options.DonationsActivity
import br.com.velrerix.presentation.paymentnew.ShadowSafetyNetClient
import br.com.velrerix.showText
import br.com.velrerix.shownField
import br.com.velrerix.signInToHome
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.StandInBackend

/** The donations jobs from the launcher, through the real Koin graph, against the stand-in. */
@RunWith(AppStartRunner::class)
@Config(application = VelreRixApp::class)
class DonationStartTest {
    private val backend = StandInBackend.start(Paths.get("stubs/backend-data.json"), 8080)

    @After
    fun tearDown() {
        stopApp()
        backend.stop()
    }

    /** The home menu's Donations entry: the church's donation types (GET v1/donation_type/), the highlighted first. */
    private fun openDonations(): Activity {
        val home = signInToHome(backend)
        showText(home.window.decorView, "Donations")
        clickText(home.window.decorView, "Donations")
        // Home may have started several activities. generateSequence drains the started-activity
        // queue, stopping at null, until it finds the one for DonationsActivity, and await retries
        // while that one has not started yet.
        val donations = open(await {
            generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull { it.component?.className == DonationsActivity::class.java.name }
        })
        val shown = showText(donations.window.decorView, "Mission campaign")
        // Tithe must come before Mission campaign among the texts that showText returned.
        assertTrue(shown.indexOf("Tithe") < shown.indexOf("Mission campaign"))
        return donations
    }

    /**
     * Collects every EditText under a view depth-first in child order, so first() is the topmost
     * field in layout order.
     */
    private fun fields(root: View): List<EditText> = when (root) {
        is EditText -> listOf(root)
        is ViewGroup -> (0 until root.childCount).flatMap { fields(root.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    @Config(shadows = [ShadowSafetyNetClient::class])
    fun aPixDonationWithinTheTypesLimitsIsSentAndStaysUnpaid() {
        val root = openDonations().window.decorView
        clickText(root, "Mission campaign")
        // under the type's minimum the amount is refused; above it, the type's methods are offered
        await { fields(root).firstOrNull() }.setText("R$ 5,00")
        showText(root, "The amount is under the minimum.")
        fields(root).first().setText("R$ 50,00")
        showText(root, "Pix")
        clickText(root, "Pix")
        // the payer's CPF is checked on its field before anything is sent
        shownField(root, "CPF").setText("52998224700")
        clickText(root, "Donate")
        showText(root, "Invalid CPF.")
        shownField(root, "CPF").setText("52998224725")
        clickText(root, "Donate")
        // POST v1/donation/ once the reCAPTCHA check passes: recorded unpaid
        showText(root, "Donation sent: it is confirmed once paid.")
        // read returns the recorded body as text and serves as the message of assertTrue, so a
        // failure prints what was sent. The CPF must arrive formatted with dots and a dash even
        // though only digits were typed, the amount as 50, and the type as its resource path.
        val recorded = backend.read("v1/donation/")
        assertTrue(recorded, listOf("\"method\":\"pix\"", "\"value\":50", "\"cpf\":\"529.982.247-25\"", "\"paid\":false", "/api/v1/donation_type/2/").all { it in recorded })
    }

    @Test
    @Config(shadows = [ShadowSafetyNetClient::class])
    fun aCardDonationGoesWithTheChosenSavedCardAndStaysUnpaid() {
        val root = openDonations().window.decorView
        clickText(root, "Mission campaign")
        await { fields(root).firstOrNull() }.setText("R$ 50,00")
        showText(root, "Credit card")
        clickText(root, "Credit card")
        // typeCard fills the card form. Saving adds the card to the saved list, where it is shown
        // masked, and clicking the masked entry chooses it for this donation.
        typeCard(root, "4111 1111 1111 1111")
        clickText(root, "Save card")
        showText(root, "***1111")
        clickText(root, "***1111")
        // Idles the main looper so the card choice is applied before Donate is pressed.
        shadowOf(Looper.getMainLooper()).idle()
        clickText(root, "Donate")
        showText(root, "Donation sent: it is confirmed once paid.")
        val recorded = backend.read("v1/donation/")
        // Only the last four digits of the card are expected in the recorded body.
        assertTrue(recorded, listOf("\"method\":\"credit\"", "\"card_last_digits\":\"1111\"", "\"paid\":false").all { it in recorded })
    }

    @Test
    fun theChurchsBankAccountsShowFromTheDonations() {
        val donations = openDonations()
        clickText(donations.window.decorView, "Bank accounts")
        val intent = nextScreen(donations)
        assertEquals(BankAccountActivity::class.java.name, intent.component?.className)
        // koin.properties' donation.bankAccount.count: one account, its image (drawable bank_account_1)
        val accounts = open(intent).findViewById<RecyclerView>(R.id.bank_account_rcv)
        assertEquals(1, accounts.adapter!!.itemCount)
    }
}
