package br.com.velrerix.presentation.live.home

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.di4.StandInBackendRule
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
import app.usecase.LiveHomeUseCase
import app.usecase.SendReactionUseCase
import br.com.velrerix.data.data_sources.live.LiveRemoteDataSourceImpl
import br.com.velrerix.data.repository.LiveRepositoryImpl
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.loadKoinModules
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import session.SessionManager

@RunWith(RobolectricTestRunner::class)
class LiveHomeActivityTest {
    @get:Rule
    val standIn = StandInBackendRule()

    private fun lists(view: View): List<RecyclerView> = when (view) {
        is RecyclerView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theLiveHomeShowsTheChannelsAndTheTransmissions() {
        SessionManager.getInstance().putString("PREFERENCES_AUTHORIZATION_KEY", "ApiKey member@example.org:stand-in-key-1")
        // as AppModule's createLiveRepository, DomainModules and ViewModelModule define them
        loadKoinModules(module {
            viewModel {
                val repository = LiveRepositoryImpl(
                    get(), LiveRemoteDataSourceImpl(get()),
                    LiveHomeMapper(
                        NullableListMapperImpl(LiveChannelMapper(NullableMapperImpl(LiveTransmissionMapper()))),
                        PagedListMapper(Encoder(), NullableListMapperImpl(LiveTransmissionMapper()))
                    ),
                    PagedListMapper(Encoder(), NullableListMapperImpl(LiveTransmissionMapper())),
                    CheckLiveEventMapper()
                )
                val resources = androidContext().resources
                LiveHomeViewModel(
                    LiveHomeUseCase(repository), SendReactionUseCase(repository),
                    ListMapperImpl(TransmissionsMapper(NullableMapperImpl(TransmissionsResources(resources)))),
                    ListMapperImpl(TransmissionsResources(resources)), get()
                )
            }
        })
        val activity = Robolectric.buildActivity(LiveHomeActivity::class.java).setup().get()
        assertEquals("Live", activity.title)
        val (channels, transmissions) = lists(activity.window.decorView)
        val end = System.currentTimeMillis() + 10_000
        while ((channels.adapter!!.itemCount < 2 || transmissions.adapter!!.itemCount < 2) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(2, channels.adapter!!.itemCount)
        assertEquals(2, transmissions.adapter!!.itemCount)
    }
}
