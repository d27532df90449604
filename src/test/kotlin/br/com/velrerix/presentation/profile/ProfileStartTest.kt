/*
 * Runs the app on Robolectric against a backend served from stubs/backend-data.json on port 8080,
 * and starts each test from the profile menu reached through the signed-in home screen. One test
 * picks a gallery image for the menu's photo and checks both the toast and the backend record. The
 * other test confirms the linked profile, opens its data screen, sends a chat note about the
 * pending field and answers the gender step. Loads and saves finish asynchronously, so each check
 * waits with await until the UI or the backend record reaches the expected state.
 */
package br.com.velrerix.presentation.profile

import br.com.velrerix.read
import br.com.velrerix.nextScreen
import br.com.velrerix.stopApp
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import br.com.velrerix.AppStartRunner
import br.com.velrerix.R
import br.com.velrerix.VelreRixApp
import br.com.velrerix.await
import br.com.velrerix.clickText
import br.com.velrerix.open
import br.com.velrerix.signInToHome
import br.com.velrerix.texts
import br.com.velrerix.domain.model.member_profile.Observation
import br.com.velrerix.presentation.profile.chat.page.ProfileChatActivity
import br.com.velrerix.presentation.profile.home.page.ProfileHomeActivity
import br.com.velrerix.presentation.profile.menu.ProfileMenuActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubs.backend.StandInBackend

/** The profile jobs from the start: the profile tab's header to the profile menu, its photo, the confirmation, the profile's data, its steps and chat. */
@RunWith(AppStartRunner::class)
@Config(application = VelreRixApp::class)
class ProfileStartTest {
    /**
     * Started when JUnit builds each test instance, on the fixed port 8080, and stopped after
     * every test, so the next instance can bind the same port.
     */
    private val backend = StandInBackend.start(Paths.get("stubs/backend-data.json"), 8080)

    @After
    fun tearDown() {
        // Both the app and the backend are released after each test, so no screen or served data
        // carries over into the next test.
        stopApp()
        backend.stop()
    }

    /**
     * Shared start of both tests: signs in, selects the fifth bottom navigation option and taps
     * the profile header once it exists. The assertion fails the test early if the header opened
     * any screen other than ProfileMenuActivity, and the cast below relies on that check.
     */
    private fun profileMenu(): FragmentActivity {
        val home = signInToHome(backend)
        home.findViewById<BottomNavigationView>(R.id.home_pro_bottom_navigation_view).selectedItemId = R.id.home_navigation_option_five
        await { home.findViewById<View>(R.id.profile_fragment_header) }.performClick()
        val menu = open(nextScreen(home))
        assertEquals(ProfileMenuActivity::class.java, menu.javaClass)
        return menu as FragmentActivity
    }

    @Test
    fun theProfileMenusPhotoTakesAPickedImageUpToTheBackend() {
        val menu = profileMenu()
        // A non-empty header title shows that the member profile has loaded, so the menu's taps
        // act on loaded data.
        await { menu.findViewById<TextView>(R.id.txt_header_title).text.takeIf { it.isNotEmpty() } }
        menu.findViewById<View>(R.id.profile_image).performClick()
        // Takes the first DialogFragment whose view has already been created, so the sheet is used
        // only after it is laid out.
        val sheet = await { menu.supportFragmentManager.fragments.firstOrNull { it is DialogFragment && it.view != null } }
        sheet.requireView().findViewById<View>(R.id.image_picker_gallery).performClick()

        // The gallery option must start an ACTION_GET_CONTENT activity for result. The test then
        // answers it with RESULT_OK and the Uri of a temporary three-byte .jpg file.
        val pick = await { shadowOf(menu).nextStartedActivityForResult }
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val image = File.createTempFile("photo", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(menu).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        // Success is checked twice: first the toast text, then the basic user person record
        // holding a reference to /api/v1/media/1/.
        await { ShadowToast.getTextOfLatestToast()?.takeIf { it == "Photo updated." } }
        await { backend.read("v1/basic_user_person/1/").takeIf { "/api/v1/media/1/" in it } }
    }

    @Test
    fun aConfirmedProfileOpensItsDataWhoseChatSendsANoteAndWhoseStepIsSaved() {
        val menu = profileMenu()
        await { menu.findViewById<TextView>(R.id.txt_header_title).text.takeIf { it.isNotEmpty() } }
        // not validated yet: the member is asked to confirm the linked profile
        menu.findViewById<View>(R.id.txt_header_title).performClick()
        // The confirmation dialog is found by its "customDialog" tag and must list the member's
        // name before its confirm button is tapped.
        val confirm = await { menu.supportFragmentManager.findFragmentByTag("customDialog") as DialogFragment? }
        await { confirm.view?.let { texts(it) }?.takeIf { "Ana Souza" in it } }
        confirm.requireView().findViewById<View>(R.id.confirm_profile_confirm).performClick()
        // Waits until the dialog is removed and the backend record has was_user_validated set to
        // true. Only after that does the same header tap open ProfileHomeActivity instead of the
        // confirmation.
        await { confirm.isAdded.takeIf { !it } }
        await { backend.read("v1/basic_user_person/1/").takeIf { "\"was_user_validated\":true" in it } }

        menu.findViewById<View>(R.id.txt_header_title).performClick()
        val profile = open(nextScreen(menu))
        assertEquals(ProfileHomeActivity::class.java, profile.javaClass)
        // The data screen must show the name, the refused birth_date as waiting for review, and
        // the gender row with no value yet. The "Gender: " text is tapped later to open that step.
        await { texts(profile.window.decorView).takeIf { "Ana Souza" in it && "Waiting for review: birth_date" in it && "Gender: " in it } }

        profile.findViewById<View>(R.id.profile_home_chat).performClick()
        val opened = nextScreen(profile)
        // The pending observations travel to the chat as a parcelable list extra, which is read
        // from the intent before the activity is opened.
        assertEquals(listOf("Please send your birth certificate"),
            opened.getParcelableArrayListExtra<Observation>("br.com.velrerix.pendency")!!.map { it.text })
        val chat = open(opened)
        assertEquals(ProfileChatActivity::class.java, chat.javaClass)
        chat.findViewById<EditText>(R.id.message_input).setText("Sent by mail today")
        chat.findViewById<View>(R.id.message_send).performClick()
        // sent: the field is emptied and the note is listed with the day the backend gives it, shown dd/MM/yyyy
        await { texts(chat.findViewById(R.id.message_list)).takeIf { chat.findViewById<EditText>(R.id.message_input).text.isEmpty() }
            ?.singleOrNull { Regex("Sent by mail today\n\\d\\d/\\d\\d/\\d{4}").matches(it) } }
        // The note must also reach the backend's pending alteration observations, not just the
        // local list.
        await { backend.read("v1/pending_alteration_observation/").takeIf { "Sent by mail today" in it } }

        clickText(profile.window.decorView, "Gender: ")
        val flow = open(nextScreen(profile))
        assertEquals("Gender", flow.findViewById<TextView>(R.id.profile_flow_txt_title).text.toString())
        // nothing picked: the step asks for an answer
        flow.findViewById<View>(R.id.profile_flow_btn_next).performClick()
        assertEquals(flow.getString(R.string.profile_error_fill_correctly),
            flow.findViewById<TextView>(R.id.profile_flow_txt_message).text.toString())
        // The gender option is picked by its label. Next must then finish the step with RESULT_OK,
        // and the backend must store "female" on member profile 1.
        clickText(flow.window.decorView, "female")
        flow.findViewById<View>(R.id.profile_flow_btn_next).performClick()
        await { flow.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(flow).resultCode)
        await { backend.read("v1/member_profiles/1/").takeIf { "female" in it } }
    }
}
