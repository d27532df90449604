/*
 * Gives the ticket purchase pager one fragment per purchase step, in the order of the steps list,
 * so the page count always equals the list size.
 */
package br.com.velrerix.presentation.event.pages.ticket_purchase

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import br.com.velrerix.presentation.event.fragments.ticket_purchase.EventTicketPurchasePaymentFragment
import br.com.velrerix.presentation.event.fragments.ticket_purchase.EventTicketPurchaseSelectTicketsFragment
import br.com.velrerix.presentation.event.fragments.ticket_purchase.EventTicketPurchaseTicketInfoFragment
import br.com.velrerix.presentation.event.pages.ticket_purchase.ui.TicketPurchaseStep

// Behavior 1: only the current fragment is resumed
class TicketPurchasePagerAdapter(
    private val steps: List<TicketPurchaseStep>,
    fragmentManager: FragmentManager
) : FragmentStatePagerAdapter(fragmentManager, 1) {
    override fun getCount(): Int {
        return steps.size
    }

    /**
     * Builds a new fragment for every step, then returns the one at position; a position outside 0
     * until getCount() throws IndexOutOfBoundsException.
     */
    override fun getItem(position: Int): Fragment {
        return steps.map {
            // The when has no else branch, so every step value must be listed here for it to
            // compile.
            when (it) {
                TicketPurchaseStep.SELECT_TICKETS -> EventTicketPurchaseSelectTicketsFragment()
                TicketPurchaseStep.INFO -> EventTicketPurchaseTicketInfoFragment()
                TicketPurchaseStep.PAYMENT -> EventTicketPurchasePaymentFragment()
            }
        }[position]
    }
}
