package br.com.velrerix.presentation.event.pages.calendar

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.contactus.repository.EventRepository
import app.di4.StandInBackendRule
import app.mapping.EntityMapper
import app.mapping.NullableListMapperImpl
import app.mapping.page.Encoder
import app.mapping.page.PagedListMapper
import app.mapping.page.PagedListResponseMapper
import br.com.velrerix.R
import br.com.velrerix.data.data_sources.EventRemoteDataSourceImpl
import br.com.velrerix.data.network.model.event.EventResponse
import br.com.velrerix.data.repository.EventRepositoryImpl
import br.com.velrerix.domain.usecase.event.ListEventUseCase
import br.com.velrerix.presentation.event.fragments.event_calendar.EventCalendarViewModel
import events.EventOrder
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import session.SessionManager

@RunWith(RobolectricTestRunner::class)
@Suppress("UNCHECKED_CAST")
class EventCalendarActivityTest {
    @get:Rule
    val standIn = StandInBackendRule()

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun View.titles(): List<String> = when {
        this is TextView && id == R.id.event_calendar_item_title -> listOf(text.toString())
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).titles() }
        else -> emptyList()
    }

    @Test
    fun theAgendaListsTheAgendaEventsFromTheChosenMonthOn() {
        SessionManager.getInstance().putString("PREFERENCES_AUTHORIZATION_KEY", "ApiKey member@example.org:stand-in-key-1")
        val same = object : EntityMapper<Any?, Any?> { override fun map(input: Any?) = input }
        val event = object : EntityMapper<Any?, Any?> { override fun map(input: Any?) = (input as EventResponse).let { EventOrder(it.id, it.name) } }
        val events = PagedListMapper(Encoder(), NullableListMapperImpl(event)) as PagedListResponseMapper<Any?, Any?>
        loadKoinModules(module {
            single<EventRepository> {
                EventRepositoryImpl(EventRemoteDataSourceImpl(get()), events, event, events, same, same, events, same, same, events, same)
            }
            // as ViewModelModule defines it
            viewModel { EventCalendarViewModel(ListEventUseCase(get())) }
        })
        val activity = Robolectric.buildActivity(EventCalendarActivity::class.java).setup().get()
        val list = activity.findViewById<View>(R.id.event_calendar_recycler_view)
        val month = activity.findViewById<TextView>(R.id.event_calendar_month)
        // January 2027: the agenda's two events; the leaders' meeting is not on the agenda
        repeat((12 - java.util.Calendar.getInstance().get(java.util.Calendar.MONTH)) % 12) {
            activity.findViewById<View>(R.id.event_calendar_next_month).performClick()
        }
        waitFor { list.titles() == listOf("Worship night", "Youth camp") }
        assertEquals("January" to listOf("Worship night", "Youth camp"), month.text.toString() to list.titles())

        activity.findViewById<View>(R.id.event_calendar_next_month).performClick()
        waitFor { list.titles() == listOf("Youth camp") }
        assertEquals("February" to listOf("Youth camp"), month.text.toString() to list.titles())
    }
}
