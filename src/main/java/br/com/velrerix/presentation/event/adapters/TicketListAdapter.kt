/*
 * Shows a list of ticket types, each row with an amount picker, and hands picker changes back to
 * the owner. A new list from setTicketList or bindItems replaces the old one and redraws every
 * row. When the amount in a row changes, the new value is first stored on that row's model, then
 * the constructor callback runs so the owner can read the updated quantities.
 */
package br.com.velrerix.presentation.event.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.LiveListHost
import br.com.velrerix.R
import br.com.velrerix.presentation.base.extensions.gone
import br.com.velrerix.presentation.base.extensions.visible
import br.com.velrerix.presentation.event.model.EventTicketTypeCounterModel
import br.com.velrerix.presentation.smallgroup.model.SmallGroupModel
import app.databinding.BaseTicketTypeItemBinding

class TicketListAdapter(private val notifyTicketListObserver: () -> Unit) : RecyclerView.Adapter<TicketListAdapter.TicketViewHolder>(), LiveListHost {
    private var tickets = mutableListOf<EventTicketTypeCounterModel>()

    fun setTicketList(data: List<EventTicketTypeCounterModel>) {
        // The incoming list is copied into a new mutable list, and notifyDataSetChanged rebinds
        // all visible rows.
        tickets = data.toMutableList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketViewHolder {
        return TicketViewHolder.create(parent)
    }

    override fun getItemCount(): Int {
        return tickets.size
    }

    override fun onBindViewHolder(holder: TicketViewHolder, position: Int) {
        holder.bind(tickets[position], notifyTicketListObserver)
    }

    override fun bindItems(data: Any) {
        // This is the LiveListHost entry point, and the data it receives is expected to be a List
        // of EventTicketTypeCounterModel.
        setTicketList(data as List<EventTicketTypeCounterModel>)
    }

    class TicketViewHolder(private val binding: BaseTicketTypeItemBinding): RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): TicketViewHolder {
                val item = BaseTicketTypeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return TicketViewHolder(item)
            }
        }

        fun bind(item: EventTicketTypeCounterModel, notifyTicketListObserver: () -> Unit) {
            val ctx = binding.root.context
            binding.ticketType = item
            binding.pickAmountView.apply {
                // A quantity with no value yet starts the picker at 0.
                setAmount(item.quantity.value ?: 0)
                setMaxAmount(item.maxAmount ?: -1)
                // The handler is set again on each bind and captures this row's item, so the
                // amount is written to that model before the owner is notified.
                setOnAmountChange { amount ->
                    item.setQuantity(amount)
                    notifyTicketListObserver()
                }
            }
            // Colors come from the item and are resolved with the row's context, so each ticket
            // type can style its own row.
            binding.ticketView.setBackgroundColor(item.backgroundColor(ctx))
            binding.titleText.setTextColor(item.titleColor(ctx))
            binding.subtitleView.setTextColor(item.titleColor(ctx))
            binding.priceText.setTextColor(item.priceColor(ctx))
            binding.discountedPriceView.setTextColor(item.priceColor(ctx))
            bindSmallGroups(item.ticketType.smallGroups)
            // The warning text is formatted with the item's requiredBatches.
            binding.cpfWarning.text = ctx.getString(R.string.event_ticket_purchase_select_item_cpf_warning, item.requiredBatches)
        }

        private fun bindSmallGroups(smallGroups: List<SmallGroupModel>?) {
            // A null or empty list hides the small-group component; a non-empty list shows it and
            // sets it up with the small padding dimension.
            smallGroups?.takeIf { it.isNotEmpty() }?.let {
                binding.eventTicketTypeSmallGroupsComponent.run {
                    visible()
                    setup(
                        it,
                        binding.root.resources.getDimension(R.dimen.padding_or_margin_small).toInt(),
                        backgroundResourceId = 0,
                        updateCurrentGroup = true
                    )
                }
            } ?: binding.eventTicketTypeSmallGroupsComponent.gone()
        }
    }
}
