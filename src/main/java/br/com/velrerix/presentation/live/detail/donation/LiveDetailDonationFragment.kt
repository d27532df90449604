/*
 * Lists the donation payment options in a RecyclerView; a tap starts DonationsActivity with the
 * option's title as an extra. On each view creation it attaches the adapter, observes the view
 * model's processing state and asks for the options again. A processed list is submitted to the
 * adapter, an error shows a message, and any other state leaves the list as it is.
 */
package br.com.velrerix.presentation.live.detail.donation

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LiveDetailDonationFragmentBinding
import app.ui.ProcessingState
import br.com.velrerix.R.id as IdRes
import br.com.velrerix.R.layout as LayoutIds
import br.com.velrerix.presentation.donation.options.DonationsActivity
import messages.MessageUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Donating during a live: the church's donation types; one opens the donation flow.
 */
class LiveDetailDonationFragment : Fragment() {
    private val viewModel: LiveDetailDonationViewModel by viewModel()

    /**
     * A fragment field rather than a view field, so the same adapter instance is attached to every
     * new RecyclerView.
     */
    private val adapter = DonationPaymentOptionAdapter { option ->
        startActivity(Intent(requireContext(), DonationsActivity::class.java).putExtra("EXTRA_TITLE", option.title))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<LiveDetailDonationFragmentBinding>(inflater, LayoutIds.live_detail_donation_fragment, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(IdRes.live_detail_donation_options).also {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
        viewModel.optionsState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ProcessingState.Processed -> adapter.submitList(state.data)
                is ProcessingState.Error -> MessageUtils.showError(requireContext(), state.message)
                else -> Unit
            }
        }
        // Called on every onViewCreated, so coming back to this view from the back stack reloads
        // the options.
        viewModel.loadOptions()
    }

    companion object {
        fun newInstance() = LiveDetailDonationFragment()
    }
}
