/*
 * Tests LiveHomeViewModel and LiveRepositoryImpl against a StandInBackend on a free port, with
 * Koin's networkModule aimed at it through api.base.url. repository and viewModel assemble the
 * same mapper chains the app wires up. awaitHome drives the main looper until homeState leaves
 * Processing. With a session the home lists the seeded channels and transmissions and opens only a
 * channel that is live; without one it reports the generic error. A mapper test and the is-live
 * check round it off.
 */
package br.com.velrerix.presentation.live.home

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di4.networkModule
import app.live.mapper.TransmissionsMapper
import app.live.mapper.TransmissionsResources
import app.mapping.ListMapperImpl
import app.mapping.NullableListMapperImpl
import app.mapping.NullableMapperImpl
import app.mapping.live.CheckLiveEventMapper
import app.mapping.live.LiveChannelMapper
import app.mapping.live.LiveHomeMapper
import app.mapping.live.LiveTransmissionMapper
import app.mapping.page.Encoder
import app.mapping.page.PagedListMapper
import app.ui.ProcessingState
import app.usecase.LiveHomeUseCase
import app.usecase.SendReactionUseCase
import br.com.velrerix.common.model.Result
import br.com.velrerix.data.data_sources.live.LiveRemoteDataSourceImpl
import br.com.velrerix.data.network.model.live.LiveChannelResponse
import br.com.velrerix.data.repository.LiveRepositoryImpl
import br.com.velrerix.domain.model.live.LiveType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import session.SessionManager
import stubs.backend.StandInBackend
import java.nio.file.Paths

@RunWith(RobolectricTestRunner::class)
class LiveHomeViewModelTest {
    private lateinit var backend: StandInBackend
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        backend = StandInBackend.start(Paths.get("stubs/backend-data.json"), 0)
        SessionManager.init(context)
        startKoin {
            androidContext(context)
            properties(mapOf("api.base.url" to backend.baseUrl()))
            modules(networkModule)
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    /**
     * Signing in is left out of setUp so that liveHomeWithoutSessionShowsTheGenericError can run
     * with no authorization stored.
     */
    private fun signIn() =
        SessionManager.getInstance().putString("PREFERENCES_AUTHORIZATION_KEY", "ApiKey member@example.org:stand-in-key-1")

    // As AppModule's createLiveRepository builds it.
    private fun repository() = LiveRepositoryImpl(
        get(br.com.velrerix.data.network.service.GeneralService::class.java),
        LiveRemoteDataSourceImpl(get(br.com.velrerix.data.network.service.LiveService::class.java)),
        LiveHomeMapper(
            NullableListMapperImpl(LiveChannelMapper(NullableMapperImpl(LiveTransmissionMapper()))),
            PagedListMapper(Encoder(), NullableListMapperImpl(LiveTransmissionMapper()))
        ),
        PagedListMapper(Encoder(), NullableListMapperImpl(LiveTransmissionMapper())),
        CheckLiveEventMapper()
    )

    // As ViewModelModule builds it.
    private fun viewModel(): LiveHomeViewModel {
        // A single repository serves both use cases, as in the app's wiring.
        val repository = repository()
        return LiveHomeViewModel(
            LiveHomeUseCase(repository),
            SendReactionUseCase(repository),
            ListMapperImpl(TransmissionsMapper(NullableMapperImpl(TransmissionsResources(context.resources)))),
            ListMapperImpl(TransmissionsResources(context.resources)),
            context
        )
    }

    /**
     * Returns the first state that is not Processing; it throws after 10 seconds so a stalled load
     * fails with a clear message.
     */
    private fun awaitHome(vm: LiveHomeViewModel): ProcessingState<*> {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // peekContent reads the event without marking it handled, so repeated polls see the
            // same state.
            val state = vm.homeState.value?.peekContent()
            if (state != null && state !is ProcessingState.Processing) return state
            Thread.sleep(20)
        }
        throw AssertionError("live home did not load")
    }

    @Test
    fun liveHomeListsChannelsAndTransmissionsAndOpensOnlyLiveChannels() {
        signIn()
        val vm = viewModel()
        assertEquals(ProcessingState.Processed(true), awaitHome(vm))

        val channels = vm.channelsState.value!!
        assertEquals(listOf("Sunday service", "Youth night"), channels.map { it.name })
        assertEquals("Youth night", channels[1].transmission?.title)
        val transmissions = (vm.transmissionsState.value as ProcessingState.Processed).data!!
        // Transmission 2 comes before transmission 1 in the list that the view model exposes.
        assertEquals(listOf(2L, 1L), transmissions.map { it.id })
        assertEquals("13", transmissions[0].day)
        assertEquals("10:00 – 12:00", transmissions[0].subtitle)
        // The seed data fits in one page: hasNextPage is false, and with rows present no empty
        // state is set.
        assertFalse(vm.hasNextPage)
        assertNull(vm.emptyState.value)

        // Selecting the first channel opens nothing; only the second one, which carries a
        // transmission, is emitted through openChannel.
        vm.onChannelSelected(channels[0])
        assertNull(vm.openChannel.value)
        vm.onChannelSelected(channels[1])
        // getContentIfNotHandled hands out the channel once; a second call on the same event would
        // give null.
        assertEquals(channels[1], vm.openChannel.value?.getContentIfNotHandled())
    }

    @Test
    fun aChannelTypeTheAppDoesNotKnowMapsToUnknown() {
        // A type string outside LiveType's known values maps to UNKNOWN instead of failing.
        val channel = LiveChannelMapper(NullableMapperImpl(LiveTransmissionMapper())).map(
            LiveChannelResponse(3, "Radio", "twitch", null, null, null, null, false, null, null, null, null)
        )
        assertEquals(LiveType.UNKNOWN, channel.type)
    }

    @Test
    fun liveHomeWithoutSessionShowsTheGenericError() {
        val vm = viewModel()
        // With no authorization stored the load fails, the state carries the generic message and
        // no channels are published.
        assertEquals(ProcessingState.Error("Could not load the lives."), awaitHome(vm))
        assertNull(vm.channelsState.value)
    }

    @Test
    fun isLiveCheckAnswersWhetherAChannelIsOnAir() = runBlocking {
        signIn()
        assertEquals(Result.Success(true), repository().hasLiveEvent())
    }
}
