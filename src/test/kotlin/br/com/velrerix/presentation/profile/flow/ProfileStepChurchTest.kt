/*
 * Tests ProfileStepChurchViewModel over a TertiaryGroupRepositoryImpl built on the Koin
 * GroupService, against the StandInBackendRule backend. The session gets an authorization and a
 * SubGroup before the view model searches. A ProfileStepListener collects results and error
 * message ids. Attaching it while no church is chosen reports profile_error_fill_correctly.
 * Attaching it again after a pick reports a single result carrying the chosen group's resource
 * path.
 */
package br.com.velrerix.presentation.profile.flow

import android.os.Looper
import app.di4.StandInBackendRule
import app.mapping.EntityMapper
import app.mapping.NullableListMapperImpl
import app.mapping.page.Encoder
import app.mapping.page.PagedListMapper
import br.com.velrerix.R
import br.com.velrerix.data.network.service.GroupService
import br.com.velrerix.data.repository.TertiaryGroupRepositoryImpl
import br.com.velrerix.domain.model.profile.ProfileStep
import br.com.velrerix.models.SubGroup
import br.com.velrerix.presentation.profile.flow.custom_views.church.ProfileStepChurchInitialValue
import br.com.velrerix.presentation.profile.flow.custom_views.church.ProfileStepChurchViewModel
import group.GroupListItemMapper
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import session.SessionManager
import steps.ProfileStepResult
import subgroup.data.SubGroupSearchUseCase

@RunWith(RobolectricTestRunner::class)
class ProfileStepChurchTest {
    @get:Rule
    val backend = StandInBackendRule()

    @Test
    fun aMemberWithoutAChurchIsAskedForOneAndOnlyTheLastPickedStaysChecked() {
        SessionManager.getInstance().putString("PREFERENCES_AUTHORIZATION_KEY", "ApiKey member@example.org:stand-in-key-1")
        SessionManager.getInstance().subGroup = SubGroup(1)
        @Suppress("UNCHECKED_CAST")
        val unused = GroupListItemMapper() as EntityMapper<Any?, Any?>
        val repository = TertiaryGroupRepositoryImpl(get(GroupService::class.java),
            PagedListMapper(Encoder(), NullableListMapperImpl(GroupListItemMapper())), unused, unused)
        // ProfileStepChurchInitialValue(false, null) starts the step with no church chosen, so the
        // first setListener reports an error rather than a result.
        val church = ProfileStepChurchViewModel(ProfileStep("tertiarygroup_name", value = ProfileStepChurchInitialValue(false, null)),
            SubGroupSearchUseCase(repository))
        val results = mutableListOf<ProfileStepResult>()
        val errors = mutableListOf<Int>()
        val listener = object : ProfileStepListener {
            override fun onResult(result: ProfileStepResult) { results += result }
            override fun showError(messageRes: Int) { errors += messageRes }
        }
        church.setListener(listener)
        assertEquals(listOf(R.string.profile_error_fill_correctly), errors)

        church.search("")
        // Waits, for up to 500 tries, until the blank search has put at least two items on the
        // list, idling the main looper between tries; the first two are then destructured as
        // central and north.
        repeat(500) { if (church.items.value!!.size < 2) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        val (central, north) = church.items.value!!
        church.select(central)
        church.select(north)
        // Selecting north clears central, so only the last item picked reports selected.
        assertEquals(listOf(false, true), church.items.value!!.map { it.getSelected().value })
        // Re-attaching the listener now emits a result whose tertiary_group argument is the path
        // of the second group, id 2.
        church.setListener(listener)
        assertEquals(listOf("/api/v2/tertiary_group/2/"), results.map { it.args()!!["tertiary_group"] })
    }
}
