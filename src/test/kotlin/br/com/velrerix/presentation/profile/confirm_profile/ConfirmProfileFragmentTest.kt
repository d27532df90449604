/*
 * Shows ConfirmProfileFragment in a bare AppCompatActivity and checks that it displays the linked
 * member's name and closes after the member unlinks. A Koin module is loaded first with a
 * ConfirmProfileViewModel built over real user and member repositories, so the fragment can obtain
 * it when shown. settle pumps the main looper until a condition holds or ten seconds pass. It does
 * not fail on its own; the assertions after it report a timeout.
 */
package br.com.velrerix.presentation.profile.confirm_profile

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.di4.StandInBackendRule
import br.com.velrerix.R
import br.com.velrerix.data.data_sources.member_profile.MemberProfileRemoteDataSourceImpl
import br.com.velrerix.data.data_sources.user.UserRemoteDataSourceImpl
import br.com.velrerix.data.network.service.MemberProfileService
import br.com.velrerix.data.network.service.UserService
import br.com.velrerix.data.repository.MemberProfileRepositoryImpl
import br.com.velrerix.data.repository.UserRepositoryImpl
import br.com.velrerix.domain.usecase.member.GetMemberProfileUseCase
import br.com.velrerix.domain.usecase.user.UnlinkUserUseCase
import br.com.velrerix.domain.usecase.user.UpdateUserStatusUseCase
import br.com.velrerix.models.BasicUserPerson
import memberprofile.MemberProfileMapper
import memberprofile.MemberProfileRequestMapper
import memberprofile.MemberProfileUpdateMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
class ConfirmProfileFragmentTest {
    @get:Rule
    val backend = StandInBackendRule()

    @Test
    fun theDialogShowsTheLinkedProfileAndClosesOnceTheMemberUnlinksIt() {
        val session = SessionManager.getInstance()
        // The session needs both the authorization value and a user linked to a member profile,
        // whose name the dialog displays.
        session.putString("PREFERENCES_AUTHORIZATION_KEY", "ApiKey member@example.org:stand-in-key-1")
        session.saveUser(BasicUserPerson(id = 1, memberResourceUri = "/api/v1/member_profiles/1/"))
        // loadKoinModules adds to the context the rule has already started, so the view model's
        // dependencies resolve from the same network services.
        loadKoinModules(module {
            viewModel {
                val accounts = UserRepositoryImpl(UserRemoteDataSourceImpl(get<UserService>()))
                val members = MemberProfileRepositoryImpl(MemberProfileRemoteDataSourceImpl(get<MemberProfileService>()),
                    MemberProfileMapper(), MemberProfileRequestMapper(), MemberProfileUpdateMapper())
                ConfirmProfileViewModel(GetMemberProfileUseCase(members), UnlinkUserUseCase(accounts), UpdateUserStatusUseCase(accounts))
            }
        })
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Not cancelable, so it can only close through its own buttons; the tag is the same one
        // the app's screens look it up by.
        val dialog = ConfirmProfileFragment().apply { isCancelable = false }
        dialog.show(activity.supportFragmentManager, "customDialog")

        // It returns without throwing after 10_000 ms, so on a timeout it is the following
        // assertion that fails.
        fun settle(done: () -> Boolean) {
            val end = System.currentTimeMillis() + 10_000
            while (!done() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
        }
        // This is null while the dialog has no view or the name view is empty, so settle waits for
        // non-empty text.
        val name = { dialog.view?.findViewById<TextView>(R.id.confirm_profile_name)?.text?.toString() }
        settle { !name().isNullOrEmpty() }
        assertEquals("Ana Souza", name())

        dialog.requireView().findViewById<android.view.View>(R.id.confirm_profile_unlink).performClick()
        // DialogFragment drops its Dialog once dismissed, so a null dialog means the unlink closed
        // it.
        settle { dialog.dialog == null }
        assertNull(dialog.dialog)
        // Unlinking also clears the member link on the saved session user.
        assertNull(session.user!!.memberResourceUri)
    }
}
