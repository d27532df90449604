/*
 * Shows the event's speakers as a vertical list, driven by the EventDetailViewModel it shares with
 * the host activity. onCreateView inflates the binding, then onViewCreated builds the adapter and
 * list in setupList and starts observing eventState. A SUCCESS response whose data is an
 * EventModel sends its items to the adapter. Item taps become navigation requests on the view
 * model, and photo taps open PhotoDetailActivity with the image URL.
 */
package br.com.velrerix.presentation.event.fragments.event_detail

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.R.dimen as DimenIds
import br.com.velrerix.presentation.base.activity.PhotoDetailActivity
import br.com.velrerix.presentation.base.extensions.gone
import br.com.velrerix.presentation.event.adapters.EventSpeakersAdapter
import br.com.velrerix.presentation.event.model.EventModel
import br.com.velrerix.presentation.event.model.EventSiteModel
import br.com.velrerix.presentation.event.pages.detail.EventDetailNavigationOptions
import br.com.velrerix.presentation.event.pages.detail.EventDetailViewModel
import br.com.velrerix.presentation.model.Status
import app.databinding.EventSpeakersFragmentBinding
import app.ui.decoration.SpaceItemDecoration
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class EventSpeakersFragment : Fragment() {
    private lateinit var binding: EventSpeakersFragmentBinding

    /**
     * Scoped to the host activity, so every fragment of that activity that uses it reads
     * eventState from one shared instance.
     */
    private val viewModel: EventDetailViewModel by activityViewModel()

    /**
     * Nullable because it is only built in setupList, and the observer's safe call skips updates
     * until then.
     */
    private var adapter: EventSpeakersAdapter? = null

    private fun onSeeMoreInfoClick(speaker: EventSiteModel) {
        viewModel.navigate(EventDetailNavigationOptions.SEE_MORE_SPEAKER_INFO, speaker)
    }

    private fun setupList() {
        adapter = EventSpeakersAdapter(::onSeeMoreInfoClick, ::showImageFullScreen)
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
            // getDimension returns pixels as a Float, and toInt truncates, so 8.75 becomes 8.
            val margin = resources.getDimension(DimenIds.padding_or_margin_small).toInt()
            addItemDecoration(SpaceItemDecoration(margin, false, false))
            // Qualified because inside with(...) a bare adapter would mean the RecyclerView's own
            // property.
            adapter = this@EventSpeakersFragment.adapter
        }
    }

    /**
     * Its parameters match the image callback type the adapter takes, and only the URL is passed
     * on to the photo screen.
     */
    private fun showImageFullScreen(url: String, drawable: Drawable) {
        PhotoDetailActivity.start(requireActivity(), url)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EventSpeakersFragmentBinding.inflate(inflater)
        // Binds data-binding updates to the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupList()

        // Observing with viewLifecycleOwner drops the observer in onDestroyView, so a recreated
        // view does not add a second one. Other statuses, a null items list, or data that is not
        // an EventModel leave the list unchanged.
        viewModel.eventState.observe(viewLifecycleOwner) { response ->
            if (response.status == Status.SUCCESS) {
                (response.data as? EventModel)?.items?.let { speakers ->
                    if (speakers.isEmpty()) {
                        // An empty list hides the whole fragment view, and nothing here makes it
                        // visible again.
                        binding.root.gone()
                    } else {
                        adapter?.setItems(speakers)
                    }
                }
            }
        }
    }
}
