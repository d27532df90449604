/*
 * Exercises the four journey view models directly against a backend on a free port. Koin wires the
 * repository, six use cases and the models; two of the models take a Koin parameter, either a
 * journey id or an available trail. Every state is a StateFlow of ProcessingState: settled polls
 * until it leaves Processing, and data unwraps the Processed payload, so an Error reaching data
 * fails as a cast exception. The tests cover ordered step ticking, ticking in a newly started
 * trail without order, error states without authorization, and the detail screen's composed
 * toggles.
 */
package br.com.velrerix.presentation.journey

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.contactus.repository.LiveStreamRepository
import app.di4.networkModule
import app.journey2.JourneyStep
import app.journey2.JourneyUI
import app.ui.ProcessingState
import br.com.velrerix.data.data_sources.journey.JourneyRemoteDataSourceImpl
import br.com.velrerix.data.repository.JourneyRepositoryImpl
import br.com.velrerix.domain.usecase.journey.AbandonJourneyUseCase
import br.com.velrerix.domain.usecase.journey.CompleteJourneyStepUseCase
import br.com.velrerix.domain.usecase.journey.GetAvailableJourneysUseCase
import br.com.velrerix.domain.usecase.journey.GetJourneyDetailUseCase
import br.com.velrerix.domain.usecase.journey.GetMyJourneysUseCase
import br.com.velrerix.domain.usecase.journey.StartJourneyUseCase
import br.com.velrerix.presentation.journey.screens.available_journey.AvailableJourneyViewModel
import br.com.velrerix.presentation.journey.screens.available_journey_detail.AvailableJourneyDetailViewModel
import br.com.velrerix.presentation.journey.screens.my_journey.MyJourneyViewModel
import br.com.velrerix.presentation.journey.screens.my_journey_detail.MyJourneyDetailViewModel
import kotlinx.coroutines.flow.StateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.rememberNavController
import br.com.velrerix.presentation.journey.screens.my_journey_detail.components.MyJourneyDetailScreen
import theme.AppTheme
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import session.SessionManager
import stubs.backend.StandInBackend
import java.nio.file.Paths
import br.com.velrerix.domain.model.journey.AvailableJourneyTrail

@RunWith(RobolectricTestRunner::class)
class JourneyViewModelsTest {
    @get:Rule
    val compose = createComposeRule()

    private lateinit var backend: StandInBackend

    @Before
    fun setUp() {
        // Port 0 lets the system choose a free port, and baseUrl reports the chosen one to Koin.
        backend = StandInBackend.start(Paths.get("stubs/backend-data.json"), 0)
        val context = ApplicationProvider.getApplicationContext<Application>()
        SessionManager.init(context)
        // Models are resolved only inside each test, so failedCallsEndInError can clear this key
        // before any model makes its first call.
        SessionManager.getInstance().putString("PREFERENCES_AUTHORIZATION_KEY", "ApiKey member@example.org:stand-in-key-1")
        startKoin {
            androidContext(context)
            properties(mapOf("api.base.url" to backend.baseUrl()))
            modules(networkModule, module {
                single<LiveStreamRepository> { JourneyRepositoryImpl(JourneyRemoteDataSourceImpl(get())) }
                single { GetMyJourneysUseCase(get()) }
                single { GetJourneyDetailUseCase(get()) }
                single { CompleteJourneyStepUseCase(get()) }
                single { AbandonJourneyUseCase(get()) }
                single { GetAvailableJourneysUseCase(get()) }
                single { StartJourneyUseCase(get()) }
                viewModel { MyJourneyViewModel(get()) }
                viewModel { (journeyId: Long) -> MyJourneyDetailViewModel(journeyId, get(), get(), get()) }
                viewModel { AvailableJourneyViewModel(get()) }
                viewModel { (trail: AvailableJourneyTrail) -> AvailableJourneyDetailViewModel(trail, get()) }
            })
        }
    }

    @After
    fun tearDown() {
        // Koin is stopped before the next test's startKoin, which would otherwise find a context
        // already running.
        stopKoin()
        backend.stop()
    }

    /**
     * Polls up to 250 rounds of 20 ms. If the state never leaves Processing, it returns the last
     * value anyway and lets the caller's assertion decide.
     */
    private fun <T> StateFlow<ProcessingState<T>>.settled(): ProcessingState<T> {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (value !is ProcessingState.Processing) return value
            Thread.sleep(20)
        }
        return value
    }

    /**
     * Throws ClassCastException when the settled state is Error, or when it is still Processing
     * after the timeout.
     */
    private fun <T> StateFlow<ProcessingState<T>>.data() = (settled() as ProcessingState.Processed).data

    /**
     * Resolves a detail model with the journey id passed as its Koin parameter.
     */
    private fun detail(id: Long) = get<MyJourneyDetailViewModel>(MyJourneyDetailViewModel::class.java, null) { parametersOf(id) }

    /**
     * Names of completed steps across all stages, in stage order. The !! throws if no trail is
     * loaded.
     */
    private fun JourneyUI.done() = journeyTrail!!.journeyStage.flatMap { it.journeySteps }.filter { it.isCompleted }.map { it.name }

    @Test
    fun inOrderTrailTicksOnlyTheCurrentStepUntilAbandoned() {
        assertEquals(listOf("Growth"), get<MyJourneyViewModel>(MyJourneyViewModel::class.java).state.data().map { it.trail!!.name })
        val vm = detail(1L)
        val ui = vm.state.data()
        // Maps stage id to the id of the step that may be ticked next: stage 1 is at step 1 and
        // stage 2 at step 3.
        assertEquals(mapOf(1L to 1L, 2L to 3L), ui.currentStepMap)

        // Step 2 is ticked first while stage 1's current step is step 1, and only step 1 is
        // expected to end up done, so out-of-order ticks must be refused.
        vm.onEvent(JourneyStep.ToggleJourneyStep(stepId = 2, isCompleted = true, stageId = 1))
        vm.onEvent(JourneyStep.ToggleJourneyStep(stepId = 1, isCompleted = true, stageId = 1))
        val ticked = vm.state.data()
        assertEquals(listOf("Visit"), ticked.done())
        // One of stage 1's two steps gives 0.5. One of three steps overall gives 100/3 ≈ 33.33,
        // which the trail holds as the whole number 33.
        assertEquals(0.5, ticked.stagesCompletionMap[1L]!!, 0.0)
        assertEquals(100.0 / 3, ticked.completionPercentage, 0.01)
        assertEquals(33, ticked.journeyTrail!!.completionPercentage)

        vm.onEvent(JourneyStep.ToggleJourneyStep(stepId = 1, isCompleted = false, stageId = 1))
        assertEquals(emptyList<String>(), vm.state.data().done())

        vm.onEvent(JourneyStep.Abandon)
        assertEquals(true, vm.state.data().journeyTrail!!.hasAbandoned)
        vm.onEvent(JourneyStep.ToggleJourneyStep(stepId = 1, isCompleted = true, stageId = 1))
        assertEquals(emptyList<String>(), vm.state.data().done())
    }

    @Test
    fun startedTrailWithoutOrderTicksAnyStep() {
        // first throws if the available list has no trail with this name.
        val baptism = get<AvailableJourneyViewModel>(AvailableJourneyViewModel::class.java).state.data().first { it.name == "Baptism" }
        val start = get<AvailableJourneyDetailViewModel>(AvailableJourneyDetailViewModel::class.java, null) { parametersOf(baptism) }
        // start replaces the detail model's state with the started trail, whose id and stages the
        // next steps read.
        start.start()
        val started = start.state.data()
        assertEquals(listOf("Course"), started.journeyStage.map { it.name })

        val vm = detail(started.id)
        vm.state.data()
        // Ticks the second step of the only stage while the first is still open; a trail without
        // order accepts this.
        vm.onEvent(JourneyStep.ToggleJourneyStep(stepId = started.journeyStage[0].journeySteps[1].id, isCompleted = true, stageId = started.journeyStage[0].id))
        assertEquals(listOf("Class two"), vm.state.data().done())
        // The names are sorted because the order in which the list returns trails is not under
        // test.
        assertEquals(listOf("Baptism", "Growth"), get<MyJourneyViewModel>(MyJourneyViewModel::class.java).state.data().map { it.trail!!.name }.sorted())
    }

    @Test
    fun failedCallsEndInError() {
        SessionManager.getInstance().putString("PREFERENCES_AUTHORIZATION_KEY", null)
        assertTrue(get<MyJourneyViewModel>(MyJourneyViewModel::class.java).state.settled() is ProcessingState.Error)
        assertTrue(detail(1L).state.settled() is ProcessingState.Error)
        // Passes a null trail as the Koin parameter; start has to end in Error rather than throw.
        val start = get<AvailableJourneyDetailViewModel>(AvailableJourneyDetailViewModel::class.java, null) { parametersOf(null) }
        start.start()
        assertTrue(start.state.settled() is ProcessingState.Error)
    }

    @Test
    fun detailScreenTicksTheCurrentStep() {
        val vm = detail(1L)
        // Wrapped in AppTheme with a NavController that this test never navigates.
        compose.setContent { AppTheme { MyJourneyDetailScreen(rememberNavController(), vm) } }
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Visit").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("0% done").assertExists()
        // The first toggle is step 1 of stage 1, the current step, so the label moves from 0% to
        // 33%.
        compose.onAllNodes(isToggleable())[0].performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("33% done").fetchSemanticsNodes().isNotEmpty() }
    }
}
