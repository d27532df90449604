/*
 * Shows the event's schedule days as a vertical list, driven by the EventDetailViewModel shared
 * with the host activity. The binding comes from onCreateView and must exist before onViewCreated
 * calls setupList and starts observing eventState. A SUCCESS response whose data is an EventModel
 * sends its scheduleDays to the adapter, or hides the view when the list is empty. A tap on a day
 * goes back to the view model as a navigation request.
 */
package br.com.velrerix.presentation.event.fragments.event_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.R.dimen as DimenIds
import br.com.velrerix.presentation.base.extensions.gone
import br.com.velrerix.presentation.event.adapters.EventTimeScheduleAdapter
import br.com.velrerix.presentation.event.model.EventModel
import br.com.velrerix.presentation.event.model.EventScheduleDay
import br.com.velrerix.presentation.event.pages.detail.EventDetailNavigationOptions
import br.com.velrerix.presentation.event.pages.detail.EventDetailViewModel
import br.com.velrerix.presentation.model.Status
import app.databinding.EventTimeScheduleFragmentBinding
import app.ui.decoration.SpaceItemDecoration
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class EventTimeScheduleFragment : Fragment() {
    private lateinit var binding: EventTimeScheduleFragmentBinding

    /**
     * Activity-scoped, so this fragment and the speakers list observe the same eventState.
     */
    private val viewModel: EventDetailViewModel by activityViewModel()

    private var adapter: EventTimeScheduleAdapter? = null

    private fun onSeeMoreInfoClick(scheduleDay: EventScheduleDay) {
        // Only passes the tapped day and option to the view model, which decides the navigation.
        viewModel.navigate(EventDetailNavigationOptions.SEE_MORE_SCHEDULE_INFO, scheduleDay)
    }

    private fun setupList() {
        adapter = EventTimeScheduleAdapter(::onSeeMoreInfoClick)
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
            // Qualified so it assigns the fragment's adapter, not the RecyclerView's own property
            // that with(...) exposes.
            adapter = this@EventTimeScheduleFragment.adapter
            // Uses the larger normal spacing, with pixels truncated to an Int.
            val margin = resources.getDimension(DimenIds.padding_or_margin_normal).toInt()
            addItemDecoration(SpaceItemDecoration(margin, false))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EventTimeScheduleFragmentBinding.inflate(inflater)
        // Lets bound expressions follow the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupList()

        // viewLifecycleOwner stops a recreated view from stacking observers. Non-SUCCESS states,
        // null scheduleDays, or data that is not an EventModel are ignored.
        viewModel.eventState.observe(viewLifecycleOwner) { response ->
            if (response.status == Status.SUCCESS) {
                (response.data as? EventModel)?.scheduleDays?.let { schedules ->
                    if (schedules.isEmpty()) {
                        // Hides the fragment view, and no branch here shows it again.
                        binding.root.gone()
                    } else {
                        adapter?.setItems(schedules)
                    }
                }
            }
        }
    }
}
