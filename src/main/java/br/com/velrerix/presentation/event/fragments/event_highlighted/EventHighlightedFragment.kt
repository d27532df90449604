/*
 * Shows a horizontal strip of highlighted events, driven by the state LiveData of a view model
 * shared at activity scope. onCreateView must run first because it creates the binding, which
 * onViewCreated then needs to build the adapter and start observing. Each Response status switches
 * the loading, empty and error layouts on or off. On success, paged EventOrder items are wrapped
 * as item view models whose clicks come back through onEventClick and become navigation requests
 * on the view model.
 */
package br.com.velrerix.presentation.event.fragments.event_highlighted

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.presentation.base.extensions.gone
import br.com.velrerix.presentation.base.extensions.visible
import br.com.velrerix.presentation.event.adapters.EventAdapterListener
import br.com.velrerix.presentation.event.adapters.EventHighlightedAdapter
import br.com.velrerix.presentation.event.model.EventItemViewModel
import br.com.velrerix.presentation.model.Status
import app.databinding.EventHighlightedFragmentBinding
import events.EventOrder
import listener.AppUpdateListener
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import paging.PagedList
import app.ui.Response

class EventHighlightedFragment : Fragment(), EventAdapterListener, AppUpdateListener {
    private lateinit var binding: EventHighlightedFragmentBinding
    private var adapter: EventHighlightedAdapter? = null

    /**
     * Scoped to the activity, so this fragment shares one instance, with its state and navigation,
     * with everything else in that activity that asks for it.
     */
    private val viewModel by activityViewModel<EventHighlightedViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = EventHighlightedFragmentBinding.inflate(inflater)
        // Lets the data-bound layout observe LiveData only while this fragment's view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()
        observeState()
    }

    private fun observeState() {
        // Tying the observer to viewLifecycleOwner stops callbacks once the view is destroyed, so
        // handleState never touches a stale binding.
        viewModel.state.observe(viewLifecycleOwner) { handleState(it) }
    }

    private fun handleState(event: Response<Any>) {
        when (event.status) {
            Status.LOADING -> {
                binding.layoutEmpty.root.gone()
                binding.layoutError.root.gone()
                binding.layoutLoading.root.visible()
            }
            Status.EMPTY_RESPONSE -> {
                binding.layoutLoading.root.gone()
                binding.layoutEmpty.root.visible()
                // Hides the whole highlighted section when there is nothing to show
                binding.root.gone()
                // Drops any events shown before, so old items do not stay in the adapter while the
                // section is hidden.
                adapter?.setItems(listOf())
            }
            Status.ERROR -> {
                binding.layoutLoading.root.gone()
                binding.layoutError.root.visible()
            }
            Status.SUCCESS -> {
                binding.layoutLoading.root.gone()
                // Shows the root again in case an earlier EMPTY_RESPONSE hid it.
                binding.root.visible()

                // A payload that is not a PagedList, or items that are not EventOrder, are
                // dropped, so a wrong payload gives an empty list instead of a cast failure.
                val result = event.data as? PagedList<*>
                val items = result?.items
                    ?.filterIsInstance<EventOrder>()
                    ?.map { EventItemViewModel(it, this@EventHighlightedFragment) }
                    ?: listOf()

                showEvents(items)
            }
            // IDLE leaves every layout as it is.
            Status.IDLE -> Unit
        }
    }

    private fun setupRecyclerView() {
        // Needs binding from onCreateView; until this runs adapter is null, which is why the other
        // calls on it are null-safe.
        adapter = EventHighlightedAdapter(requireContext(), this)
        binding.recyclerView.also {
            it.layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
            it.adapter = adapter
        }
    }

    /**
     * Hands the activity's fragment manager to the adapter, not this fragment's child manager.
     */
    override fun getHostFragmentManager(): FragmentManager = requireActivity().supportFragmentManager

    override fun getAppUpdateListener(): AppUpdateListener = this

    /**
     * The click does not navigate here; it posts a request that whoever observes
     * viewModel.navigation acts on.
     */
    override fun onEventClick(event: EventOrder) {
        viewModel.openEventDetail(event)
    }

    /**
     * Public, so events can be pushed in from outside the state observer; it also hides the
     * loading layout.
     */
    fun showEvents(events: List<EventItemViewModel>) {
        binding.layoutLoading.root.gone()
        adapter?.setItems(events)
    }
}
