/*
 * Shows the ticket-selection step of a purchase, with purchase and payment view models scoped to
 * the host activity so other steps share their state. onCreateView inflates the binding and gives
 * both view models to the layout. onViewCreated then builds the ticket list and starts observing
 * purchase models. Each non-null emission is mapped to a summary and passed, with the first
 * ticket's currency name, to a resume adapter created on the first emission.
 */
package br.com.velrerix.presentation.event.fragments.ticket_purchase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.velrerix.presentation.event.adapters.TicketListAdapter
import br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel
import app.databinding.EventTicketSelectTicketsBindingBase
import mapper.TicketSummaryMapper
import br.com.velrerix.presentation.event.adapters.EventTicketResumeAdapter
import org.koin.androidx.viewmodel.ext.android.activityViewModel as sharedViewModel

class EventTicketPurchaseSelectTicketsFragment : Fragment() {

    private lateinit var binding: EventTicketSelectTicketsBindingBase

    private val ticketPurchaseViewModel: EventTicketPurchaseViewModel by sharedViewModel()
    private val paymentViewModel: PaymentViewModel by sharedViewModel()

    /**
     * Created lazily in the observer and kept across emissions, so later lists reuse the same
     * instance.
     */
    private var adapter: EventTicketResumeAdapter? = null

    private fun setupRecyclerView() {
        // The list adapter receives clearTickets bound to the shared purchase view model.
        val mAdapter = TicketListAdapter(ticketPurchaseViewModel::clearTickets)
        binding.ticketsRecyclerView.apply {
            layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)
            // Inside apply this sets the RecyclerView's own adapter property, not the fragment's
            // adapter field, because the lambda receiver is resolved first.
            adapter = mAdapter
        }
    }

    fun observeTicketList() {
        ticketPurchaseViewModel.purchaseModels.observe(viewLifecycleOwner) { tickets ->
            if (tickets != null) {
                if (adapter == null) {
                    adapter = requireContext().run {
                        EventTicketResumeAdapter(
                            this,
                        )
                    }
                }
                val summary = TicketSummaryMapper().map(tickets)
                // Currency comes from the first ticket only, and an empty list passes null.
                adapter?.setTickets(summary, tickets.firstOrNull()?.entity?.price?.currency?.name)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = EventTicketSelectTicketsBindingBase.inflate(inflater)
        // Lets data-binding expressions observe LiveData for as long as the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = ticketPurchaseViewModel
        binding.paymentViewModel = paymentViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()
        observeTicketList()
    }
}
