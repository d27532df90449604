package br.com.velrerix.presentation.profile.home

import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import app.di4.StandInBackendRule
import br.com.velrerix.R
import br.com.velrerix.data.data_sources.member_profile.MemberProfileRemoteDataSourceImpl
import br.com.velrerix.data.data_sources.profile.ProfileFlowRemoteDataSourceImpl
import br.com.velrerix.data.network.service.MemberDocumentService
import br.com.velrerix.data.network.service.MemberProfileService
import br.com.velrerix.data.repository.MemberProfileRepositoryImpl
import br.com.velrerix.data.repository.ProfileFlowRepositoryImpl
import br.com.velrerix.domain.usecase.member.GetMemberProfileUseCase
import br.com.velrerix.domain.usecase.profile.ProfileFlowUseCase
import br.com.velrerix.domain.usecase.profile.UpdateBasicUserWithMemberUseCase
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.presentation.profile.home.page.ProfileHomeActivity
import br.com.velrerix.presentation.profile.home.page.ProfileHomeViewModel
import memberprofile.MemberProfileMapper
import memberprofile.MemberProfileRequestMapper
import memberprofile.MemberProfileUpdateMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
class ProfileHomeActivityTest {
    @get:Rule
    val backend = StandInBackendRule()

    @Test
    fun theMembersDataAndTheFieldsWaitingForReviewAreShown() {
        SessionManager.getInstance().putString("PREFERENCES_AUTHORIZATION_KEY", "ApiKey member@example.org:stand-in-key-1")
        SessionManager.getInstance().saveUser(BasicUserPerson(id = 1, memberResourceUri = "/api/v1/member_profiles/1/"))
        loadKoinModules(module {
            viewModel {
                val members = MemberProfileRepositoryImpl(MemberProfileRemoteDataSourceImpl(get<MemberProfileService>()),
                    MemberProfileMapper(), MemberProfileRequestMapper(), MemberProfileUpdateMapper())
                ProfileHomeViewModel(ProfileFlowUseCase(ProfileFlowRepositoryImpl(ProfileFlowRemoteDataSourceImpl(get<MemberDocumentService>()))),
                    GetMemberProfileUseCase(members), UpdateBasicUserWithMemberUseCase())
            }
        })
        val activity = Robolectric.buildActivity(ProfileHomeActivity::class.java).setup().get()
        val name = activity.findViewById<TextView>(R.id.profile_home_name)
        val end = System.currentTimeMillis() + 10_000
        while (name.text.isNullOrEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals("Ana Souza", name.text.toString())
        assertEquals("Waiting for review: birth_date", activity.findViewById<TextView>(R.id.profile_home_pending).text.toString())
        assertTrue(activity.findViewById<LinearLayout>(R.id.profile_home_steps).childCount > 0)
    }
}
