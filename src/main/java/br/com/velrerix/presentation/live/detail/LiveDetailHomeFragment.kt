/*
 * Fills a title, a description and a row of reaction buttons from the activity's
 * LiveDetailViewModel. The share button shows only when the channel allows it. Every change of the
 * reaction counts rebuilds the row, and a tap on a button asks the view model to add that
 * reaction.
 */
package br.com.velrerix.presentation.live.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.LiveDetailHomeFragmentBinding
import app.databinding.LiveDetailReactionItemBinding
import br.com.velrerix.R.id as IdRes
import br.com.velrerix.R.layout as LayoutIds
import br.com.velrerix.R.string as StringIds
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The live's own panel: the transmission on air and its reactions, each a button that adds one more;
 * the channel is shared from here.
 */
class LiveDetailHomeFragment : Fragment() {
    /**
     * Scoped to the activity, so this panel sees the same channel, counts and share state that the
     * activity observes.
     */
    private val viewModel: LiveDetailViewModel by activityViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<LiveDetailHomeFragmentBinding>(inflater, LayoutIds.live_detail_home_fragment, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = view.findViewById<TextView>(IdRes.live_detail_home_title)
        val description = view.findViewById<TextView>(IdRes.live_detail_home_description)
        val reactions = view.findViewById<LinearLayout>(IdRes.live_detail_home_reactions)
        // With nothing on air, the texts fall back to the channel's name and description as they
        // stand when the transmission changes.
        viewModel.getTransmissionData().observe(viewLifecycleOwner) { transmission ->
            title.text = transmission?.title ?: viewModel.getLiveChannelData().value?.name
            description.text = transmission?.description ?: viewModel.getLiveChannelData().value?.description
        }
        viewModel.getReactionCounts().observe(viewLifecycleOwner) { counts ->
            reactions.removeAllViews()
            // Sorting by name keeps the buttons in one order whatever the map's order: names b and
            // a show as a, then b.
            counts.values.sortedBy { it.name }.forEach { reaction ->
                val item = DataBindingUtil.inflate<LiveDetailReactionItemBinding>(layoutInflater, LayoutIds.live_detail_reaction_item, reactions, false)
                (item.root as Button).apply {
                    text = getString(StringIds.live_detail_reaction_count, reaction.name, reaction.count)
                    setOnClickListener { viewModel.addReaction(reaction.name) }
                }
                reactions.addView(item.root)
            }
        }
        view.findViewById<View>(IdRes.live_detail_home_share).apply {
            // canShare is read once, when the view is created; if there is no channel yet, the
            // button is hidden.
            visibility = if (viewModel.getLiveChannelData().value?.canShare == true) View.VISIBLE else View.GONE
            setOnClickListener { viewModel.share() }
        }
    }

    companion object {
        fun newInstance() = LiveDetailHomeFragment()
    }
}
