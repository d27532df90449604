/*
 * Hosts two child fragments, the highlighted events and the upcoming events. They share view
 * models scoped to the activity, so this fragment and both children see the same state. The
 * toolbar's filter action opens the filter screen with the list's current filters, and its result
 * reloads both lists. On first creation the fragment adds the children and, if the highlighted
 * state is still empty, loads it with no filters. It also fills in the host activity's navigation
 * contract: title, toolbar, back handling and refresh.
 */
package br.com.velrerix.presentation.home.pro

import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.databinding.EventHomeFragmentBinding2
import br.com.velrerix.R
import br.com.velrerix.presentation.event.fragments.event_highlighted.EventHighlightedFragment
import br.com.velrerix.presentation.event.fragments.event_highlighted.EventHighlightedFragmentNavigationOptions
import br.com.velrerix.presentation.event.pages.detail.EventDetailActivity
import br.com.velrerix.presentation.event.pages.filter.EventFilter
import br.com.velrerix.presentation.event.pages.filter.EventListFilterActivity
import events.EventOrder
import br.com.velrerix.presentation.event.fragments.event_highlighted.EventHighlightedViewModel
import br.com.velrerix.presentation.event.fragments.event_list.EventListFragment
import br.com.velrerix.presentation.event.fragments.event_list.EventListType
import br.com.velrerix.presentation.event.fragments.event_list.EventListViewModel2
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.parameter.parametersOf

/**
 * The events tab of the Home Pro bottom bar (and the events home's content): the highlighted
 * events above the upcoming ones, each list from the host activity's view model.
 */
class HomeProEventsFragment : Fragment(), HomeProActivity.HomeNavigationFragment {
    private lateinit var binding: EventHomeFragmentBinding2

    private val highlightedViewModel by activityViewModel<EventHighlightedViewModel>()
    /**
     * The parameter picks the upcoming-events list. Because the view model is scoped to the
     * activity, whichever caller creates it first sets its parameter.
     */
    private val eventListViewModel by activityViewModel<EventListViewModel2> { parametersOf(EventListType.NEXT_EVENTS) }

    /** The filters chosen on the filter screen go to both lists, which start again from their first page. */
    private val filterLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val filters = result.data?.getSerializableExtra(EventListFilterActivity.EXTRA_FILTERS) as? List<EventFilter>
        // A cancelled filter screen or a missing extra leaves both lists as they are.
        if (result.resultCode == Activity.RESULT_OK && filters != null) {
            highlightedViewModel.fetchData(filters)
            eventListViewModel.fetchData(filters)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EventHomeFragmentBinding2.inflate(inflater, container, false)
        binding.eventHomeToolbar.title = getTitle()
        // This single menu item is added in code, so a click on any item of the toolbar's menu
        // opens the filter screen.
        binding.eventHomeToolbar.menu.add(R.string.event_filter).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        binding.eventHomeToolbar.setOnMenuItemClickListener {
            // Only the upcoming list's filters are given to the filter screen as its starting
            // choice.
            filterLauncher.launch(EventListFilterActivity.createIntent(requireContext(), eventListViewModel.selectedFilters))
            true
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After a recreation the fragment manager restores the children by itself; adding them
        // again would stack duplicates.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.event_home_highlighted_container, EventHighlightedFragment())
                .add(R.id.event_home_list_container, EventListFragment())
                .commit()
            // Skips the fetch when the activity-scoped state already holds a value, for example
            // one kept from an earlier visit.
            if (highlightedViewModel.state.value == null) highlightedViewModel.fetchData(listOf())
        }
        // a highlighted event opens its detail
        highlightedViewModel.navigation.observe(viewLifecycleOwner) { request ->
            val event = request.data as? EventOrder
            // Only the detail option with an EventOrder payload is handled; any other request is
            // ignored.
            if (request.option == EventHighlightedFragmentNavigationOptions.EVENT_DETAIL && event != null) {
                EventDetailActivity.createEventDetailIntent(requireContext(), event.id, event.name.orEmpty())
            }
        }
    }

    override fun getTitle(): String = getString(R.string.menu_events)

    override fun getToolbar(): Toolbar = binding.eventHomeToolbar

    /**
     * Returning false leaves the back press to the activity.
     */
    override fun handleBackPress(): Boolean = false

    /** Both lists start again from their first page, with the filters they had. */
    override fun refreshContent() {
        // Each list reloads with its own stored filters. After a filter result, both hold the same
        // filters.
        highlightedViewModel.fetchData(highlightedViewModel.selectedFilters)
        eventListViewModel.fetchData(eventListViewModel.selectedFilters)
    }

    companion object {
        fun newInstance(): Fragment = HomeProEventsFragment()
    }
}
