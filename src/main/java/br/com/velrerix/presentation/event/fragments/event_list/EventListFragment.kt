/*
 * Shows the activity's shared event list view model in a RecyclerView: each state shows a spinner,
 * a message line or the rows, and data is requested only while that state is still unset. A
 * private adapter keeps the events of the last successful response.
 */
package br.com.velrerix.presentation.event.fragments.event_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.EventListFragmentBinding
import app.databinding.EventRegularItemBinding
import app.ui.Response
import br.com.velrerix.R
import br.com.velrerix.presentation.base.extensions.gone
import br.com.velrerix.presentation.base.extensions.visible
import br.com.velrerix.presentation.event.pages.detail.EventDetailActivity
import br.com.velrerix.presentation.model.Status
import events.EventOrder
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.parameter.parametersOf
import paging.PagedList

/**
 * The upcoming events, one row each, from the host's event list view model: its first page is
 * asked for when nothing was loaded yet, a retry or a refresh asks again. A row opens the event's detail.
 */
class EventListFragment : Fragment() {
    private lateinit var binding: EventListFragmentBinding
    /**
     * Created with the fragment, not the view, so a rebuilt view reattaches the same adapter and
     * its rows.
     */
    private val adapter = EventRowAdapter()

    /**
     * Koin uses NEXT_EVENTS only when it first creates the activity's instance; a later request
     * from the same activity gets that instance whatever it passes.
     */
    private val viewModel by activityViewModel<EventListViewModel2> { parametersOf(EventListType.NEXT_EVENTS) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EventListFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.eventListRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.eventListRecyclerView.adapter = adapter
        // One text view carries both the empty and the error message, so a tap on either asks the
        // view model to retry.
        binding.eventListMessage.setOnClickListener { viewModel.onRetryClick() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.state.observe(viewLifecycleOwner) { handleState(it) }
        // LiveData replays its last value to the new observer, so a view rebuilt over a loaded
        // list redraws with no new request; only a null state starts the first fetch with the
        // current filters.
        if (viewModel.state.value == null) viewModel.fetchData(viewModel.selectedFilters)
    }

    private fun handleState(response: Response<PagedList<*>>) {
        // Both indicators are hidden first so each status starts from a clean screen; LOADING
        // leaves the previous rows in place.
        binding.eventListLoading.gone()
        binding.eventListMessage.gone()
        when (response.status) {
            Status.LOADING -> binding.eventListLoading.visible()
            Status.EMPTY_RESPONSE -> showMessage(R.string.event_list_empty)
            Status.ERROR -> showMessage(R.string.event_error_text)
            // Items that are not EventOrder are dropped, and missing data gives no rows.
            Status.SUCCESS -> adapter.setItems(response.data?.items?.filterIsInstance<EventOrder>().orEmpty())
            Status.IDLE -> Unit
        }
    }

    private fun showMessage(text: Int) {
        // The rows are cleared so the message never shows over stale events.
        adapter.setItems(listOf())
        binding.eventListMessage.setText(text)
        binding.eventListMessage.visible()
    }

    private class EventRowAdapter : RecyclerView.Adapter<EventRowAdapter.ViewHolder>() {
        private var items: List<EventOrder> = listOf()

        fun setItems(items: List<EventOrder>) {
            this.items = items
            // Replaces the whole list and redraws every row, with no diffing.
            notifyDataSetChanged()
        }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(EventRegularItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.binding.eventRegularItemTitle.text = items[position].name
            // The same pattern as EventItemViewModel.dateLabel, without capitalising the first
            // letter.
            holder.binding.eventRegularItemDate.text = items[position].dateRange.start.format("EEE dd/MMM \u2022 HH:mm'H'")
            val event = items[position]
            // The listener is set again on every bind, so a recycled row's tap uses the event it
            // now shows.
            holder.binding.root.setOnClickListener {
                EventDetailActivity.createEventDetailIntent(it.context, event.id, event.name.orEmpty())
            }
        }

        class ViewHolder(val binding: EventRegularItemBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
