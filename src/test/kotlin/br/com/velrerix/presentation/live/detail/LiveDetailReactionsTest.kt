/*
 * Checks how LiveDetailViewModel counts reactions against the backend that StandInBackendRule
 * provides. The reaction repository and use cases are bound in Koin on top of what the rule loads.
 * setUp stores the member's authorization, loads that module and initializes WorkManager with an
 * executor that runs each task on the calling thread, so reaction work runs as soon as it is
 * enqueued. The view model is built by hand for channel 2, opening on transmission 1, and waitFor
 * drives the main looper until its LiveData hold the expected values.
 */
package br.com.velrerix.presentation.live.detail

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.di4.StandInBackendRule
import app.live.mapper.TransmissionsResources
import app.mapping.ListMapperImpl
import app.mapping.NullableMapperImpl
import app.mapping.live.LiveReactionRequestMapper
import app.mapping.live.LiveReactionSummaryMapper
import app.mapping.live.LiveReactionSummaryPageMapper
import app.mapping.live.LiveTransmissionMapper
import app.usecase.LoadByIdUseCase
import app.usecase.UpdateReactionsUseCase
import br.com.velrerix.data.data_sources.live.LiveReactionRemoteDataSourceImpl
import br.com.velrerix.data.data_sources.share.ShareRemoteDataSourceImpl
import br.com.velrerix.data.repository.LiveReactionRepositoryImpl
import br.com.velrerix.data.repository.ShareRepositoryImpl
import br.com.velrerix.domain.model.live.LiveType
import br.com.velrerix.presentation.live.LiveChannelUI
import br.com.velrerix.presentation.live.home.LiveTransmissionUI
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pa.ShareUseCase
import session.SessionManager
import share.ShareLinkMapper
import share.ShareTextMapper
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class LiveDetailReactionsTest {
    @get:Rule
    val standIn = StandInBackendRule()
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        // The authorization is stored before the view model exists, so its first load is already
        // made as the member.
        SessionManager.getInstance().putString("PREFERENCES_AUTHORIZATION_KEY", "ApiKey member@example.org:stand-in-key-1")
        // as app.di3's createLiveReactionRepository and app.di2's reaction use cases build them
        loadKoinModules(module {
            single<app.contactus.repository.MinistryRepository> {
                LiveReactionRepositoryImpl(
                    LiveReactionRemoteDataSourceImpl(get()),
                    LiveReactionSummaryPageMapper(ListMapperImpl(LiveReactionSummaryMapper()), NullableMapperImpl(LiveTransmissionMapper())),
                    ListMapperImpl(LiveReactionRequestMapper())
                )
            }
            single { LoadByIdUseCase(get()) }
            single { UpdateReactionsUseCase(get()) }
        })
        // WorkManager.initialize throws when WorkManager is already initialized in the process,
        // and runCatching drops that; the executor runs each task at once on the thread that hands
        // it over.
        runCatching { WorkManager.initialize(context, Configuration.Builder().setExecutor(Executor { it.run() }).build()) }
    }

    // As ViewModelModule builds it, for the live channel of the seed data.
    private fun viewModel(transmissionId: Long) = LiveDetailViewModel(
        LiveChannelUI(2, "Youth night", "", null, true, LiveType.STREAM, null, null, true,
            LiveTransmissionUI(transmissionId, "Youth night", "", "", "14", "DEC", null)),
        context,
        TransmissionsResources(context.resources),
        get(LoadByIdUseCase::class.java),
        ShareUseCase(ShareRepositoryImpl(ShareRemoteDataSourceImpl(get(br.com.velrerix.data.network.service.ShareService::class.java)), ShareLinkMapper(), ShareTextMapper()))
    )

    /**
     * Polls the condition for up to 10 seconds, draining the main looper so posted LiveData values
     * land and sleeping 20 ms so network threads can progress; on timeout it returns quietly and
     * the assertion after it fails.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Reduces each reaction to its count, so the assertion compares a plain map from name to
     * number.
     */
    private fun counts(vm: LiveDetailViewModel) = vm.getReactionCounts().value?.mapValues { it.value.count }

    @Test
    fun tapsDuringASendAreAddedToTheCountsThatComeBackAndAnEndedTransmissionGivesWayToTheLiveOne() {
        val vm = viewModel(1)
        // Counts turn non-null once the first load of the transmission's reactions has come back.
        waitFor { vm.getReactionCounts().value != null }
        // the ended transmission 1: the server names the channel's ongoing one
        waitFor { vm.getTransmissionData().value?.id == 3L }
        assertEquals("Youth night", vm.getTransmissionData().value!!.title)

        // The first tap is sent at once as a work request; the second tap, made while that send is
        // in flight, must not be lost.
        vm.addReaction("love")
        vm.sendReactionsInstantly()
        waitFor { vm.getWorkRequestData().value != null }
        vm.addReaction("love")
        // The worker's output is fed in as if the send had finished: the backend reports love with
        // a count of 5.
        vm.setReactionsFromData(workDataOf("br.com.velrerix.reactions_array_key" to arrayOf("""{"name":"love","count":5}""")))

        // 5 from the backend plus the 1 tap still pending after the send gives 6; the first tap is
        // already in the 5.
        assertEquals(mapOf("love" to 6), counts(vm))
    }
}
