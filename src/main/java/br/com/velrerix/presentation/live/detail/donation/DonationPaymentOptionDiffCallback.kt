/*
 * Tells the ListAdapter how to diff payment options: items with equal id count as the same row,
 * and that row is rebound only when equals reports a change.
 */
package br.com.velrerix.presentation.live.detail.donation

import androidx.recyclerview.widget.DiffUtil
import hc.DonationPaymentOptionUI

class DonationPaymentOptionDiffCallback : DiffUtil.ItemCallback<DonationPaymentOptionUI>() {
    override fun areItemsTheSame(oldItem: DonationPaymentOptionUI, newItem: DonationPaymentOptionUI): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: DonationPaymentOptionUI, newItem: DonationPaymentOptionUI): Boolean {
        return oldItem == newItem
    }
}
