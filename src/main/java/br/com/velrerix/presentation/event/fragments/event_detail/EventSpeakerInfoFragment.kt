package br.com.velrerix.presentation.event.fragments.event_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import br.com.velrerix.R
import br.com.velrerix.presentation.event.pages.detail.EventDetailViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The sheet with a speaker's whole summary, when and where, and a button to the speaker's page
 * (the speaker picked is the detail's last navigation payload).
 */
class EventSpeakerInfoFragment : BottomSheetDialogFragment() {
    private val viewModel: EventDetailViewModel by activityViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        // Observed, so that the mapped state follows the navigation while the sheet is shown: the
        // site button's onAccessSiteClick reads it too.
        viewModel.eventModelState.observe(viewLifecycleOwner) { speaker ->
            if (speaker == null) return@observe
            listOf(speaker.name, speaker.description, speaker.date, speaker.place)
                .filter { it.isNotBlank() }
                .forEach { content.addView(TextView(context).apply { text = it }) }
            if (!speaker.url.isNullOrBlank()) content.addView(MaterialButton(context).apply {
                setText(R.string.event_detail_speaker_site)
                setOnClickListener { viewModel.onAccessSiteClick() }
            })
        }
        return content
    }

    companion object {
        fun newInstance() = EventSpeakerInfoFragment()
    }
}
