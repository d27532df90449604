/*
 * Drives the profile flow from app sign-in and checks that the answers reach the member record on
 * the StandInBackend. profileHome repeats the path to the profile data, including the confirmation
 * dialog that must be accepted before the header opens the data. The first test walks the CPF,
 * address, phone and church steps in order, checking each step's title before answering it. The
 * second picks a file for the identity document and checks that it is sent as a PNG data URI. Each
 * test starts its own backend on the fixed port 8080, and tearDown stops it after the app.
 */
package br.com.velrerix.presentation.profile.flow

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import br.com.velrerix.AppStartRunner
import br.com.velrerix.R
import br.com.velrerix.VelreRixApp
import br.com.velrerix.presentation.profile.flow.custom_views.address.ProfileStepAddressView
import br.com.velrerix.await
import br.com.velrerix.nextScreen
import br.com.velrerix.clickText
import br.com.velrerix.open
import br.com.velrerix.read
import br.com.velrerix.showText
import br.com.velrerix.signInToHome
import br.com.velrerix.stopApp
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.hbb20.CountryCodePicker
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import android.content.Intent
import android.net.Uri
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.StandInBackend

/** The profile steps from the start: the profile data's CPF step skipped, the address by its CEP, the phone, the church (search, pick), saved on the member. */
@RunWith(AppStartRunner::class)
@Config(application = VelreRixApp::class)
class ProfileFlowStartTest {
    private val backend = StandInBackend.start(Paths.get("stubs/backend-data.json"), 8080)

    @After
    fun tearDown() {
        stopApp()
        backend.stop()
    }

    /** Home -> profile tab -> profile menu -> the profile's data (the member confirms the linked profile first). */
    private fun profileHome(): Activity {
        val home = signInToHome(backend)
        home.findViewById<BottomNavigationView>(R.id.home_pro_bottom_navigation_view).selectedItemId = R.id.home_navigation_option_five
        await { home.findViewById<View>(R.id.profile_fragment_header) }.performClick()
        val menu = open(nextScreen(home)) as FragmentActivity
        // Waits until the header has loaded its title before tapping it, since the first tap opens
        // the confirmation dialog.
        await { menu.findViewById<TextView>(R.id.txt_header_title).text.takeIf { it.isNotEmpty() } }
        menu.findViewById<View>(R.id.txt_header_title).performClick()
        val confirm = await { menu.supportFragmentManager.findFragmentByTag("customDialog") as DialogFragment? }
        await { confirm.view }.findViewById<View>(R.id.confirm_profile_confirm).performClick()
        await { confirm.isAdded.takeIf { !it } }
        // This second tap, made after the dialog is gone, opens the profile data rather than the
        // dialog.
        menu.findViewById<View>(R.id.txt_header_title).performClick()
        return open(nextScreen(menu))
    }

    @Test
    fun theAddressByCepThePhoneAndTheChurchPickedBySearchAreSavedOnTheMember() {
        val profile = profileHome()
        // Waits until the profile data shows the member's church, which the church step later
        // starts with.
        showText(profile.window.decorView, "Your church: Central church")
        clickText(profile.window.decorView, "Your CPF and RG: ")
        val flow = open(nextScreen(profile))
        val root = flow.window.decorView
        val title = flow.findViewById<TextView>(R.id.profile_flow_txt_title)
        // the CPF step shows its form and is skipped, to the address
        assertTrue(await { flow.findViewById<View>(R.id.profile_custom_view_cpf) }.isShown)
        // The jump button moves past the CPF step to the next one, the address, as the title check
        // shows.
        flow.findViewById<View>(R.id.profile_flow_btn_jump).performClick()

        assertEquals("Your address", title.text.toString())
        // The address step's view is the first child of the step container; its binding gives
        // direct access to the inputs.
        val address = flow.findViewById<ViewGroup>(R.id.profile_flow_step_container).getChildAt(0) as ProfileStepAddressView
        // The CEP is typed as digits only. The street is filled in from it and awaited, and the
        // saved record later holds the CEP with a dash after the fifth digit.
        address.binding.zipCodeInput.setText("01310100")
        await { address.binding.streetInput.text.toString().takeIf { it == "Avenida Paulista" } }
        address.binding.numberInput.setText("1000")
        flow.findViewById<View>(R.id.profile_flow_btn_next).performClick()

        assertEquals("Mobile phone", title.text.toString())
        // The country is set to BR so the number is judged as Brazilian; the record later holds it
        // with +55 in front.
        flow.findViewById<CountryCodePicker>(R.id.ccp_phone_number).setCountryForNameCode("BR")
        val number = flow.findViewById<EditText>(R.id.et_phone_number)
        // too short for a Brazilian mobile: the step asks again
        number.setText("1198")
        flow.findViewById<View>(R.id.profile_flow_btn_next).performClick()
        assertEquals(flow.getString(R.string.profile_error_fill_correctly), flow.findViewById<TextView>(R.id.profile_flow_txt_message).text.toString())
        // The full eleven-digit number passes and moves the flow to the church step.
        number.setText("11988887777")
        flow.findViewById<View>(R.id.profile_flow_btn_next).performClick()

        assertEquals("Your church", title.text.toString())
        // the member's church starts picked
        showText(root, "Your church: Central church")
        // Searching narrows the list to a single church, whose row shows its address line.
        flow.findViewById<EditText>(R.id.profile_custom_view_church_search).setText("North")
        showText(root, "2 North Road")
        assertEquals(1, flow.findViewById<RecyclerView>(R.id.profile_custom_view_church_list).adapter!!.itemCount)
        clickText(root, "North")
        showText(root, "Your church: North")
        // The picked church's radio button is checked; Next then ends the flow, as the finishing
        // check shows.
        assertTrue(await { flow.findViewById<RadioButton>(R.id.profile_custom_view_church_item_check) }.isChecked)
        flow.findViewById<View>(R.id.profile_flow_btn_next).performClick()

        await { flow.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(flow).resultCode)
        // The record is polled until it references the picked church's group. Its fields are then
        // compared with spaces removed, so JSON spacing does not matter, and the record is passed
        // as the failure message.
        val member = await { backend.read("v1/member_profiles/1/").takeIf { "/api/v2/tertiary_group/2/" in it } }
        assertTrue(member, "\"cellphone\":\"+5511988887777\"" in member.replace(" ", ""))
        assertTrue(member, "\"zip_code\":\"01310-100\"" in member.replace(" ", "") && "Avenida Paulista" in member)
        // the church's name only prefilled the flow: it is not sent
        assertFalse(member, "tertiarygroup_name" in member)
    }

    @Test
    fun theIdentityDocumentPickedIsSentAsTheMembersDocument() {
        val profile = profileHome()
        showText(profile.window.decorView, "Your identity document: ")
        clickText(profile.window.decorView, "Your identity document: ")
        val flow = open(nextScreen(profile))
        clickText(flow.window.decorView, flow.getString(R.string.profile_upload_documents_choose))
        // This is read at once, without await, so the choose tap must already have recorded the
        // request.
        val picker = shadowOf(flow).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        // The file lives in the app's files dir, and its name and extension are what the step
        // displays and what the sent document's type follows.
        val picked = File(flow.filesDir, "id.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(flow).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        // The step shows the picked file's name before Next sends it.
        showText(flow.window.decorView, "File: id.png")
        flow.findViewById<View>(R.id.profile_flow_btn_next).performClick()

        await { flow.isFinishing.takeIf { it } }
        // Read once, without waiting, after the flow has finished; spaces are stripped before
        // matching.
        val documents = backend.read("v1/member_document/").replace(" ", "")
        assertTrue(documents, "\"rg\"" in documents && "data:image/png;base64,AQID" in documents)
    }
}
