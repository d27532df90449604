/*
 * Shows an event's details from the activity's shared EventDetailViewModel and routes the screen's
 * actions back to it. Each successful eventState value binds the event, its cover banners and its
 * small groups. The three action buttons and the share menu item only call view model methods. A
 * share request is answered later through shareState, where a success launches a share with the
 * event's location text and an error shows a snackbar.
 */
package br.com.velrerix.presentation.event.fragments.event_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.EventDetailFragmentBinding
import app.ui.Response
import br.com.velrerix.R
import br.com.velrerix.presentation.base.extensions.gone
import br.com.velrerix.presentation.event.model.EventModel
import br.com.velrerix.presentation.event.pages.detail.EventDetailViewModel
import br.com.velrerix.presentation.model.Status
import share.ShareContentLauncher
import sharing.ShareContent
import snackbar.SnackbarUtils
import org.koin.androidx.viewmodel.ext.android.activityViewModel as sharedViewModel
import events.EventOrder

class EventDetailFragment : Fragment() {
    lateinit var binding: EventDetailFragmentBinding

    /**
     * sharedViewModel is activityViewModel imported under another name, so this is the same
     * instance EventContactFragment uses.
     */
    private val viewModel: EventDetailViewModel by sharedViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu is never invoked, and the share item never
        // appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = EventDetailFragmentBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.eventState.observe(viewLifecycleOwner) { handleDetailResult(it) }

        binding.firstActionButton.setOnClickListener { viewModel.onOpenMapClick() }
        binding.secondActionButton.setOnClickListener { viewModel.onCalendarClick() }
        binding.thirdActionButton.setOnClickListener { viewModel.onAccessEventSiteClick() }

        observeShareContent()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_event_detail, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_share -> {
                // The result of the share does not come back here. It arrives on shareState and is
                // handled in observeShareContent.
                viewModel.share()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun observeShareContent() {
        viewModel.shareState.observe(viewLifecycleOwner) { response ->
            if (response.status == Status.SUCCESS) {
                val shareContent = response.data as ShareContent
                val shareLauncher = ShareContentLauncher(requireContext(), shareContent)

                // The current event value is read once instead of being observed. If no event has
                // loaded yet, or the data is not an EventModel, an empty string is shared.
                val coordinates = (viewModel.eventState.value?.data as? EventModel)?.getLocationText() ?: ""

                shareLauncher.share(coordinates)
            } else if (response.status == Status.ERROR) {
                SnackbarUtils.show(
                    requireContext(),
                    binding.root,
                    R.string.share_error
                )
            }
        }
    }

    private fun handleDetailResult(response: Response<*>) {
        if (response.status == Status.SUCCESS) {
            (response.data as? EventModel)?.let {
                binding.event = it

                showSmallGroups(it.order)

                // Inside with, this is the image list and it is still the event. If the event or
                // its color is null, the fallback 0 gives a transparent background, and the color
                // is set before the banners are added.
                with(it.imageElements) {
                    if (this != null) {
                        binding.eventDetailCoverBannerView.setBackgroundColor(
                            it.color?.color ?: 0
                        )
                        binding.eventDetailCoverBannerView.setBanners(this)
                    } else {
                        binding.eventDetailCoverBannerView.gone()
                    }
                }
            }
        }
    }

    private fun showSmallGroups(order: EventOrder) {
        // Both a null list and an empty list hide the component.
        if (!order.items.isNullOrEmpty()) {
            binding.eventDetailSmallGroupsComponent.setup(order.items, null, null, false)
        } else {
            binding.eventDetailSmallGroupsComponent.gone()
        }
    }
}
