/*
 * Checks that the pro home's events tab, hosted alone in a bare AppCompatActivity, fills its
 * highlighted container and its upcoming-list container from the backend behind
 * StandInBackendRule. The test stores an authorization in SessionManager and loads a Koin module
 * holding the event repository and both list view models. It then commits the fragment and polls
 * the main looper until both containers show the expected titles. The texts helper flattens a
 * container into the strings it displays, so the assertions compare title order rather than view
 * positions.
 */
package br.com.velrerix.presentation.home.pro

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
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
import br.com.velrerix.presentation.event.fragments.event_highlighted.EventHighlightedViewModel
import br.com.velrerix.presentation.event.fragments.event_list.EventListType
import br.com.velrerix.presentation.event.fragments.event_list.EventListViewModel2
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
class HomeProEventsFragmentTest {
    @get:Rule
    val standIn = StandInBackendRule()

    /**
     * Polls for up to ten seconds. Each round drains the main looper so posted results reach the
     * views, then sleeps 20 ms so background calls can answer. On timeout it returns silently, so
     * a miss surfaces in the assertions that follow.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Depth-first, so the list follows layout order: a TextView gives its own text, a ViewGroup
     * joins its children's texts from index 0 up, and any other view gives nothing.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    @Test
    fun theEventsTabShowsTheHighlightedEventAboveTheUpcomingOnes() {
        SessionManager.getInstance().putString("PREFERENCES_AUTHORIZATION_KEY", "ApiKey member@example.org:stand-in-key-1")
        // Identity mapper for every repository slot whose output this test never inspects.
        val same = object : EntityMapper<Any?, Any?> { override fun map(input: Any?) = input }
        // Casts its input to EventResponse, so it only works where the repository hands it event
        // responses; the result keeps just the id and name.
        val event = object : EntityMapper<Any?, Any?> { override fun map(input: Any?) = (input as EventResponse).let { EventOrder(it.id, it.name) } }
        // Maps each page item through the event mapper; the unchecked cast lets this one instance
        // fill every paged-mapper parameter.
        val events = PagedListMapper(Encoder(), NullableListMapperImpl(event)) as PagedListResponseMapper<Any?, Any?>
        loadKoinModules(module {
            single<EventRepository> {
                // The argument order follows the EventRepositoryImpl constructor. Because of the
                // Any? casts, swapping a paged mapper with an item mapper still compiles but fails
                // at run time.
                EventRepositoryImpl(EventRemoteDataSourceImpl(get()), events, event, events, same, same, events, same, same, events, same)
            }
            // as ViewModelModule defines them
            viewModel { EventHighlightedViewModel(ListEventUseCase(get())) }
            // This model receives its EventListType as a Koin parameter, so whoever requests it
            // must pass the type.
            viewModel { (type: EventListType) -> EventListViewModel2(type, ListEventUseCase(get())) }
        })
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tab = HomeProEventsFragment.newInstance() as HomeProActivity.HomeNavigationFragment
        // commitNow creates the fragment's view synchronously, so the containers can be looked up
        // on the very next lines.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab as androidx.fragment.app.Fragment).commitNow()
        val highlighted = activity.findViewById<View>(R.id.event_home_highlighted_container)
        val upcoming = activity.findViewById<View>(R.id.event_home_list_container)
        // Waits on both containers because the highlighted load and the list load finish
        // independently.
        waitFor { "Leaders meeting" in upcoming.texts() && "Worship night" in highlighted.texts() }

        // Filtering down to the three known titles drops dates and other labels, leaving only
        // their order in the list to compare.
        assertEquals(listOf("Worship night", "Youth camp", "Leaders meeting"), upcoming.texts().filter { it in setOf("Worship night", "Youth camp", "Leaders meeting") })
        assertEquals(listOf("Worship night"), highlighted.texts().filter { it in setOf("Worship night", "Youth camp", "Leaders meeting") })
        assertEquals("Events", tab.getTitle())
        assertEquals("Events", tab.getToolbar().title)
    }
}
