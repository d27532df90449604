/*
 * Shares EventCalendarViewModel with its activity, so the month, state and pagination outlive this
 * fragment's view. The fragment keeps its own list of loaded events. After each processed page it
 * regroups them by start year and month and hands the groups to MonthsAdapter, which flattens them
 * into header and event rows. Reaching the list's bottom loads more while pagination.next is
 * non-empty. The arrows change monthField and fetch again, and uiState drives the spinner and the
 * message, which doubles as a retry button.
 */
package br.com.velrerix.presentation.event.fragments.event_calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.EventCalendarFragmentBinding
import app.databinding.EventCalendarItemBinding
import app.databinding.EventCalendarMonthItemBinding
import app.ui.ProcessingState
import br.com.velrerix.R
import br.com.velrerix.presentation.base.extensions.gone
import br.com.velrerix.presentation.base.extensions.visible
import br.com.velrerix.presentation.event.model.EventModel
import br.com.velrerix.presentation.event.model.EventMonth
import events.EventOrder
import java.text.DateFormatSymbols
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import paging.PagedList

/**
 * The agenda: the events from the chosen month on, under a header per month. The arrows change
 * the month, the end of the list asks for the next page, a tap opens the event.
 */
class EventCalendarFragment : Fragment() {
    private lateinit var binding: EventCalendarFragmentBinding
    private val viewModel by activityViewModel<EventCalendarViewModel>()
    /**
     * Events gathered across pages, cleared when a page at offset 0 arrives.
     */
    private val events = mutableListOf<EventOrder>()
    /**
     * Inner, so its rows can report taps to the view model.
     */
    private val adapter = MonthsAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EventCalendarFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // requireArguments throws when the fragment was not built through newInstance.
        if (requireArguments().getBoolean(ARG_SHOW_TOOLBAR)) {
            binding.eventCalendarToolbar.title = getString(R.string.menu_agenda)
        } else {
            binding.eventCalendarToolbar.gone()
        }
        // Adding 11 modulo 12 steps back one month: March (2) becomes 13 % 12 = 1, and January (0)
        // becomes 11. The year is not touched here.
        binding.eventCalendarPreviousMonth.setOnClickListener { changeMonth(11) }
        // December (11) becomes 12 % 12 = 0, January.
        binding.eventCalendarNextMonth.setOnClickListener { changeMonth(1) }
        // The message is tappable, so an error or empty message also serves as retry.
        binding.eventCalendarMessage.setOnClickListener { viewModel.onRetryClick() }
        binding.eventCalendarRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.eventCalendarRecyclerView.adapter = adapter
        binding.eventCalendarRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false only at the bottom. With a null or empty next
                // there is nothing more to load.
                if (!recyclerView.canScrollVertically(1) && !viewModel.pagination?.next.isNullOrEmpty()) viewModel.loadMore()
            }
        })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows the current month's name before any data arrives.
        showMonth()
        viewModel.uiState.observe(viewLifecycleOwner) { handleState(it) }
        // Fetches only from Idle, so a view recreated over a shared model that already loaded does
        // not fetch again.
        if (viewModel.uiState.value is ProcessingState.Idle) viewModel.fetchData()
    }

    private fun changeMonth(step: Int) {
        // A null month counts as 0.
        viewModel.monthField.set(((viewModel.monthField.get() ?: 0) + step) % 12)
        showMonth()
        viewModel.fetchData()
    }

    private fun showMonth() {
        // Month names come from the default locale, indexed 0–11. The first letter is title-cased
        // for locales whose names are lowercase.
        binding.eventCalendarMonth.text = DateFormatSymbols().months[viewModel.monthField.get() ?: 0]
            .replaceFirstChar { it.titlecase() }
    }

    private fun handleState(state: ProcessingState<*>) {
        // Both are hidden first, so only the view for the current state ends up visible.
        binding.eventCalendarLoading.gone()
        binding.eventCalendarMessage.gone()
        when (state) {
            is ProcessingState.Processing -> binding.eventCalendarLoading.visible()
            is ProcessingState.Error -> showMessage(R.string.event_error_text)
            is ProcessingState.Processed<*> -> {
                // Processed data must be a PagedList, or the cast throws.
                val page = state.data as PagedList<*>
                // The first page replaces the list, a later one adds to it
                if (page.pagination.offset == 0L) events.clear()
                // Items that are not EventOrder are dropped.
                events += page.items.filterIsInstance<EventOrder>()
                // groupBy keeps the order in which months first appear. One less than the start
                // month is passed, e.g. 3 becomes 2, and every event becomes an EventModel with
                // null.
                adapter.setMonths(
                    events.groupBy { it.dateRange.start.year to it.dateRange.start.month }
                        .map { (month, list) -> EventMonth(month.second - 1, month.first, list.map { EventModel(it, null) }) },
                )
                // The message appears only when no events are loaded at all, not when one page is
                // empty.
                if (events.isEmpty()) showMessage(R.string.event_calendar_no_event_registered)
            }
            else -> Unit
        }
    }

    private fun showMessage(text: Int) {
        binding.eventCalendarMessage.setText(text)
        binding.eventCalendarMessage.visible()
    }

    /** A header row per month, then its events. */
    private inner class MonthsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Mixes EventMonth headers and EventModel events, and the class of each row picks its view
         * type.
         */
        private var rows: List<Any> = listOf()

        fun setMonths(months: List<EventMonth>) {
            // Example: two months with 2 and 1 events give 5 rows: month, event, event, month,
            // event.
            rows = months.flatMap { listOf(it) + it.eventList }
            notifyDataSetChanged()
        }

        override fun getItemCount() = rows.size

        override fun getItemViewType(position: Int) = if (rows[position] is EventMonth) 0 else 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return if (viewType == 0) {
                MonthHolder(EventCalendarMonthItemBinding.inflate(inflater, parent, false))
            } else {
                EventHolder(EventCalendarItemBinding.inflate(inflater, parent, false))
            }
        }

        /**
         * Checks both the holder and the row types, so a mismatch binds nothing.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = rows[position]
            if (holder is MonthHolder && row is EventMonth) holder.binding.eventCalendarMonthItemLabel.text = row.label
            if (holder is EventHolder && row is EventModel) {
                holder.binding.eventCalendarItemTitle.text = row.title
                holder.binding.eventCalendarItemDate.text = row.capitalizedStartDate
                // Hands the event's entity to the view model, which decides how it opens.
                holder.binding.root.setOnClickListener { viewModel.onEventItemClick(row.entity) }
            }
        }
    }

    private class MonthHolder(val binding: EventCalendarMonthItemBinding) : RecyclerView.ViewHolder(binding.root)

    private class EventHolder(val binding: EventCalendarItemBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val ARG_SHOW_TOOLBAR = "show_toolbar"

        /**
         * The flag is the only argument, and onCreateView needs it to be there.
         */
        fun newInstance(showToolbar: Boolean) = EventCalendarFragment().apply {
            arguments = bundleOf(ARG_SHOW_TOOLBAR to showToolbar)
        }
    }
}
