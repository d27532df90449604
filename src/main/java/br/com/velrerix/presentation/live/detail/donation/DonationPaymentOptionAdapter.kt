/*
 * Shows donation payment options as a RecyclerView list of buttons, one per
 * DonationPaymentOptionUI. The ListAdapter diffs each submitted list with
 * DonationPaymentOptionDiffCallback and creates holders through the companion create. It binds
 * each item together with the constructor's click callback, which receives the tapped item.
 */
package br.com.velrerix.presentation.live.detail.donation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DonationPaymentOptionItemBinding
import hc.DonationPaymentOptionUI

class DonationPaymentOptionAdapter(val onClickListener: (DonationPaymentOptionUI) -> Unit) :
    ListAdapter<DonationPaymentOptionUI, DonationPaymentOptionAdapter.DonationPaymentOptionViewHolder>
        (DonationPaymentOptionDiffCallback()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DonationPaymentOptionViewHolder = DonationPaymentOptionViewHolder.create(parent)

    override fun onBindViewHolder(
        holder: DonationPaymentOptionViewHolder,
        position: Int
    ) {
        holder.bind(getItem(position), onClickListener)
    }

    class DonationPaymentOptionViewHolder(private val binding: DonationPaymentOptionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The listener is set again on every bind so that a recycled holder reports the item it
         * now shows, not the one it showed before.
         */
        fun bind(
            donationPaymentOptionUI: DonationPaymentOptionUI,
            onClickListener: (DonationPaymentOptionUI) -> Unit
        ) {
            with(binding.button) {
                text = donationPaymentOptionUI.label
                setOnClickListener { onClickListener(donationPaymentOptionUI) }
            }

            // Applies the binding at once so the button has its text before the row is measured.
            binding.executePendingBindings()
        }

        companion object {
            fun create(parent: ViewGroup) =
                DonationPaymentOptionViewHolder(
                    DonationPaymentOptionItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
        }
    }
}
