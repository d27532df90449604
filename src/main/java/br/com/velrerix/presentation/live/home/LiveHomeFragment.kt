/*
 * Builds two RecyclerViews in code, a horizontal one for channels and a vertical one for
 * transmissions, stacks them in a LinearLayout and adds that to the inflated root. The view model
 * drives both lists: channels go to the channel adapter, each processed transmissions page is
 * appended to the transmission adapter, and choosing a channel fires an event that opens
 * LiveDetailActivity. The scroll listener pulls the paging: it asks for the next page once the
 * list cannot scroll further down, more pages exist and no load is running.
 */
package br.com.velrerix.presentation.live.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LiveHomeFragmentBinding
import br.com.velrerix.R.layout as LayoutIds
import app.databinding.LiveHomeTransmissionItemBinding
import app.livedata.EventObserver
import br.com.velrerix.presentation.live.detail.LiveDetailActivity
import app.ui.ProcessingState
import messages.MessageUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The live home: the channels on top, the transmissions below, paged as the list reaches its end.
 */
class LiveHomeFragment : Fragment() {
    private val viewModel: LiveHomeViewModel by viewModel()

    /**
     * Both adapters are fragment fields and outlive the view; the transmission adapter keeps the
     * items it has gathered when the view is rebuilt.
     */
    private val channelAdapter = LiveChannelAdapter { viewModel.onChannelSelected(it) }
    private val transmissionAdapter = TransmissionAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<LiveHomeFragmentBinding>(inflater, LayoutIds.live_home_fragment, container, false)
        val lists = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        lists.addView(RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = channelAdapter
        })
        lists.addView(RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = transmissionAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // canScrollVertically(1) turns false once the last row is fully shown; the
                    // isLoading check stops the repeated scroll callbacks from requesting the same
                    // page twice.
                    if (!recyclerView.canScrollVertically(1) && viewModel.hasNextPage && !viewModel.isLoading) {
                        viewModel.loadNextTransmissions()
                    }
                }
            })
        })
        // The cast requires the binding's root to be a ViewGroup; it throws otherwise.
        val root = binding.root as ViewGroup
        root.addView(lists)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.channelsState.observe(viewLifecycleOwner) { channels ->
            channels?.let(channelAdapter::addChannels)
        }
        // A processed page is appended, not swapped in. The adapter skips the page it has just
        // added, which matters when LiveData redelivers its last value to a new view.
        viewModel.transmissionsState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ProcessingState.Processed -> state.data?.let(transmissionAdapter::add)
                is ProcessingState.Error -> MessageUtils.showError(requireContext(), state.message)
                else -> Unit
            }
        }
        viewModel.openChannel.observe(viewLifecycleOwner, EventObserver { LiveDetailActivity.start(requireContext(), it) })
        viewModel.homeState.observe(viewLifecycleOwner, EventObserver { state ->
            if (state is ProcessingState.Error) MessageUtils.showError(requireContext(), state.message)
        })
    }

    private class TransmissionAdapter : RecyclerView.Adapter<TransmissionAdapter.Holder>() {
        private val items = mutableListOf<LiveTransmissionUI>()
        private var lastPage: List<LiveTransmissionUI>? = null

        fun add(page: List<LiveTransmissionUI>) {
            // Compares identity, not equality: a redelivered value is the same list object, while
            // a new page with equal contents is still added. Only the most recent page is
            // remembered, so an older page delivered again would be added twice.
            if (page === lastPage) return
            lastPage = page
            items.addAll(page)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LiveHomeTransmissionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.binding.setItem(items[position])
            holder.binding.executePendingBindings()
        }

        override fun getItemCount() = items.size

        class Holder(val binding: LiveHomeTransmissionItemBinding) : RecyclerView.ViewHolder(binding.root)
    }

    companion object {
        fun newInstance() = LiveHomeFragment()
    }
}
