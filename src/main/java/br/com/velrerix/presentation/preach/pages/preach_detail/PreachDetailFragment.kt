/*
 * Hosts one preach. The view model loads it by the id in the arguments, and the first loaded state
 * sets the title and adds the child fragments: the audio player only when the preach has audio,
 * and the text always. Both children build their own view models from this fragment's loaded
 * preach. The playback methods reach the audio child through the child fragment manager and do
 * nothing without it.
 */
package br.com.velrerix.presentation.preach.pages.preach_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.PreachDetailFragmentBinding
import br.com.velrerix.R.id as IdRes
import br.com.velrerix.R.layout as LayoutIds
import br.com.velrerix.presentation.preach.pages.preach_detail.preach_audio.PreachAudioSource
import br.com.velrerix.presentation.preach.pages.preach_detail.preach_audio.PreachDetailAudioFragment
import br.com.velrerix.presentation.preach.pages.preach_detail.preach_text.PreachDetailTextFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * One preach: its title, the audio player when it has audio, and its text.
 */
class PreachDetailFragment : Fragment() {
    /**
     * getInt gives 0 when the id is missing.
     */
    val viewModel: PreachDetailViewModel by viewModel { parametersOf(requireArguments().getInt(PREACH_ID)) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<PreachDetailFragmentBinding>(inflater, LayoutIds.preach_detail_fragment, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.preachState.observe(viewLifecycleOwner) { state ->
            state ?: return@observe
            view.findViewById<TextView>(IdRes.preach_detail_title).text = state.title
            // Children are added once: later states, or children restored after recreation, find
            // the text child and skip the transaction.
            if (childFragmentManager.findFragmentById(IdRes.preach_detail_text) == null) {
                childFragmentManager.beginTransaction().apply {
                    if (PreachAudioSource(state.preach).hasAudio()) add(IdRes.preach_detail_audio, PreachDetailAudioFragment())
                    add(IdRes.preach_detail_text, PreachDetailTextFragment())
                }.commit()
            }
        }
    }

    /**
     * Null when no audio child was added.
     */
    private fun audioFragment() = childFragmentManager.findFragmentById(IdRes.preach_detail_audio) as PreachDetailAudioFragment?

    /** Stops the audio, reporting how far the user got. */
    fun stopPlayback() {
        audioFragment()?.stop()
    }

    /** How much of the audio was played, in percent; null without audio. */
    fun getPlayPercent(): Int? = audioFragment()?.playPercent()

    companion object factory {
        private const val PREACH_ID = "br.com.velrerix.presentation.preach.pages.preach_detail.preach_id"

        // The id goes in the arguments so it is restored with the fragment.
        fun newInstance(preachId: Int) = PreachDetailFragment().apply { arguments = bundleOf(PREACH_ID to preachId) }
    }
}
