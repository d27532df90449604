package br.com.velrerix.presentation.smallgroup

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.contactus.repository.SmallGroupRepository
import app.di4.networkModule
import app.ui.ProcessingState
import br.com.velrerix.data.data_sources.smallgroup.SmallGroupRemoteDataSourceImpl
import br.com.velrerix.data.repository.SmallGroupRepositoryImpl
import br.com.velrerix.domain.usecase.smallgroup.JoinSmallGroupUseCase
import br.com.velrerix.domain.usecase.smallgroup.LeaveSmallGroupUseCase
import br.com.velrerix.domain.usecase.smallgroup.ListAvailableSmallGroupsUseCase
import br.com.velrerix.domain.usecase.smallgroup.ListMySmallGroupsUseCase
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.presentation.smallgroup.screen.SmallGroupItem
import br.com.velrerix.presentation.smallgroup.screen.SmallGroupsViewModel
import br.com.velrerix.presentation.smallgroup.ui.GroupState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import session.SessionManager
import stubs.backend.StandInBackend
import java.nio.file.Paths

@RunWith(RobolectricTestRunner::class)
class SmallGroupsViewModelTest {
    /**
     * An empty compose rule attaches to whatever Compose activity the test launches itself, here
     * through ActivityScenario.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var backend: StandInBackend

    @Before
    fun setUp() {
        backend = StandInBackend.start(Paths.get("stubs/backend-data.json"), 0)
        val context = ApplicationProvider.getApplicationContext<Application>()
        SessionManager.init(context)
        startKoin {
            androidContext(context)
            properties(mapOf("api.base.url" to backend.baseUrl()))
            modules(networkModule, module {
                single<SmallGroupRepository> { SmallGroupRepositoryImpl(SmallGroupRemoteDataSourceImpl(get())) }
                // factory means each resolution builds a new use case, while the repository above
                // is shared as a single.
                factory { ListAvailableSmallGroupsUseCase(get()) }
                factory { ListMySmallGroupsUseCase(get()) }
                factory { JoinSmallGroupUseCase(get()) }
                factory { LeaveSmallGroupUseCase(get()) }
                single { SessionManager.getInstance() }
                viewModel { SmallGroupsViewModel(get(), get(), get(), get(), get()) }
            })
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    /**
     * Runs up to 250 rounds of idling and a 20 ms sleep, returning as soon as state is anything
     * but Processing. If time runs out it returns the state as it is, which may still be
     * Processing.
     */
    private fun SmallGroupsViewModel.settled(): ProcessingState<List<SmallGroupItem>> {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (state.value !is ProcessingState.Processing) return state.value
            Thread.sleep(20)
        }
        return state.value
    }

    /**
     * Casts to Processed, so any other state fails the test with a ClassCastException. Group names
     * become map keys, so the comparisons ignore list order.
     */
    private fun SmallGroupsViewModel.groups() =
        (settled() as ProcessingState.Processed).data.associate { it.group.name to it.state }

    @Test
    fun joinWaitsForApprovalAndLeavingFreesTheGroup() {
        SessionManager.getInstance().putString("PREFERENCES_AUTHORIZATION_KEY", "ApiKey member@example.org:stand-in-key-1")
        SessionManager.getInstance().saveUser(BasicUserPerson(id = 1))
        val vm = get<SmallGroupsViewModel>(SmallGroupsViewModel::class.java)
        assertEquals(mapOf("Youth" to GroupState.APPROVED, "Worship" to GroupState.AVAILABLE), vm.groups())

        // Clicking an available group asks to join it, which leaves the group PENDING and not
        // APPROVED.
        vm.onGroupClick((vm.state.value as ProcessingState.Processed).data.first { it.group.name == "Worship" })
        assertEquals(mapOf("Youth" to GroupState.APPROVED, "Worship" to GroupState.PENDING), vm.groups())

        // Clicking the approved group leaves it, turning it back to AVAILABLE.
        vm.onGroupClick((vm.state.value as ProcessingState.Processed).data.first { it.group.name == "Youth" })
        assertEquals(mapOf("Worship" to GroupState.PENDING, "Youth" to GroupState.AVAILABLE), vm.groups())
    }

    @Test
    fun failedCallsEndInError() {
        val vm = get<SmallGroupsViewModel>(SmallGroupsViewModel::class.java)
        // No key is stored, so the first load fails.
        assertTrue(vm.settled() is ProcessingState.Error)

        SessionManager.getInstance().putString("PREFERENCES_AUTHORIZATION_KEY", "ApiKey leader@example.org:stand-in-key-2")
        vm.load()
        val worship = (vm.settled() as ProcessingState.Processed).data.first { it.group.name == "Worship" }
        vm.onGroupClick(worship)
        assertTrue(vm.settled() is ProcessingState.Error)
    }

    @Test
    fun theScreenJoinsAGroupFromItsCard() {
        SessionManager.getInstance().putString("PREFERENCES_AUTHORIZATION_KEY", "ApiKey member@example.org:stand-in-key-1")
        SessionManager.getInstance().saveUser(BasicUserPerson(id = 1))
        ActivityScenario.launch(SmallGroupsActivity::class.java).use {
            // Waits up to 10 seconds for the first load to render the Worship card.
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Worship").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Approved").assertExists()
            // Worship is the only available group, so its label is unique, and scrolling first
            // brings the card on screen before the click.
            compose.onNodeWithText("Available").performScrollTo().performClick()
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Pending").fetchSemanticsNodes().isNotEmpty() }
        }
    }
}
