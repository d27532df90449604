package br.com.velrerix.presentation.profile

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.di4.StandInBackendRule
import br.com.velrerix.R
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.presentation.journey.JourneyActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import session.SessionManager

@RunWith(RobolectricTestRunner::class)
class ProfileFragmentTest {
    @get:Rule
    val backend = StandInBackendRule()

    @Test
    fun theTabShowsTheMemberAndTheMoreMenuWhoseEntriesAndHeaderOpenTheirScreens() {
        SessionManager.getInstance().putString("PREFERENCES_AUTHORIZATION_KEY", "ApiKey member@example.org:stand-in-key-1")
        SessionManager.getInstance().saveUser(BasicUserPerson(id = 1, fullName = "Ana Souza", progress = 0.75f))
        loadKoinModules(module { viewModel { profileViewModel(get()) } })

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, ProfileFragment.newInstance()).commitNow()
        val menu = activity.findViewById<RecyclerView>(R.id.profile_fragment_menu_recycler_view)
        val end = System.currentTimeMillis() + 10_000
        while (menu.findViewHolderForAdapterPosition(0) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals("Ana Souza", activity.findViewById<TextView>(R.id.profile_fragment_txt_name).text.toString())
        assertEquals("Your profile is 75% complete", activity.findViewById<TextView>(R.id.profile_fragment_progress_text).text.toString())
        assertEquals(11, menu.adapter!!.itemCount)
        val journey = menu.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Journey", journey.findViewById<TextView>(R.id.live_home_transmission_item_title).text.toString())

        journey.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(JourneyActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.findViewById<View>(R.id.profile_fragment_header).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("br.com.velrerix.presentation.profile.menu.ProfileMenuActivity", shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
