/*
 * Drives the app from sign-in, through the home screen and into the membership card flow, against
 * a backend started on port 8080 from the shared JSON data file. Each test signs in with
 * signInToHome, then moves between screens with nextScreen and open. It uses await to poll until
 * an expected text or view appears. The first test walks the groups list to a card and checks the
 * link the share chooser receives. The second opens a card directly and flips it, then shares it.
 * tearDown stops the app and then the backend.
 */
package br.com.velrerix.presentation.membershipcard

import br.com.velrerix.stopApp
import br.com.velrerix.nextScreen
import android.content.Intent
import br.com.velrerix.AppStartRunner
import br.com.velrerix.R
import br.com.velrerix.VelreRixApp
import br.com.velrerix.await
import br.com.velrerix.open
import br.com.velrerix.clickText
import br.com.velrerix.showText
import br.com.velrerix.signInToHome
import br.com.velrerix.texts
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.StandInBackend

/** From the home's "Membership cards" entry to the member's groups and a group's card. */
@RunWith(AppStartRunner::class)
@Config(application = VelreRixApp::class)
class MembershipCardStartTest {
    /**
     * Started when JUnit builds each test instance, so every test method gets its own backend on
     * the fixed port 8080. tearDown must stop it, or the port would still be held when the next
     * instance starts.
     */
    private val backend = StandInBackend.start(Paths.get("stubs/backend-data.json"), 8080)

    @After
    fun tearDown() {
        stopApp()
        backend.stop()
    }

    @Test
    fun theCardsListTheMembersGroupsAndAGroupsCardSharesItsLink() {
        val home = signInToHome(backend)
        showText(home.window.decorView, "Membership cards")
        clickText(home.window.decorView, "Membership cards")

        val list = open(nextScreen(home))
        // The list loads asynchronously, so await polls until the group's name is among the
        // screen's texts before it is clicked.
        await { texts(list.window.decorView).takeIf { "Youth" in it } }
        clickText(list.window.decorView, "Youth")

        val card = open(nextScreen(list)) as MembershipCardDetailActivity
        // The card screen receives the tapped group's id, and the group named Youth has id 1 in
        // the backend data.
        assertEquals(1L, card.groupId)
        assertTrue(texts(card.window.decorView).containsAll(listOf("Ana Souza", "Youth")))
        card.findViewById<android.view.View>(R.id.share_membership_card).performClick()
        // Sharing goes out as an ACTION_CHOOSER intent; the intent it wraps under EXTRA_INTENT
        // carries the link as EXTRA_TEXT.
        val chooser = await { shadowOf(card).nextStartedActivity?.takeIf { it.action == Intent.ACTION_CHOOSER } }
        val link = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // Only the link's prefix is fixed: it must sit under the backend's own base URL at the
        // membership card path, and whatever follows is not checked.
        assertTrue(link, link.startsWith(backend.baseUrl() + "v1/member_profiles/membership_card/"))
    }

    @Test
    fun theShepherdsCardTurnsAndACardOfAGroupTheMemberIsNotInShowsTheBackendsMessage() {
        val home = signInToHome(backend)
        // Opens the card screen directly with a group name and id 2, bypassing the list.
        MembershipCardDetailActivity.launch(home, "Shepherd", 2L)
        val card = open(nextScreen(home))
        assertTrue(card.findViewById<android.view.View>(R.id.membership_card_detail_touch_to_flip_text).isShown)
        // Clicking the container turns the card over; the back side is shown only after the flip
        // runs, hence the wait.
        card.findViewById<android.view.View>(R.id.membership_card_detail_cdv_container).performClick()
        await { card.findViewById<android.view.View>(R.id.membership_card_detail_cdv_container_back).takeIf { it.isShown } }

        card.findViewById<android.view.View>(R.id.share_membership_card).performClick()
        // Here sharing fails on the backend side, and the backend's message must reach the
        // screen's texts.
        await { texts(card.window.decorView).takeIf { "not a member of this group" in it } }
    }
}
