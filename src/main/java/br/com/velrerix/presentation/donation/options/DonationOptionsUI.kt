package br.com.velrerix.presentation.donation.options

import br.com.velrerix.domain.model.donation.DonationType

/**
 * Holds donation types split into regular and highlighted lists, plus whether bank accounts exist.
 */
data class DonationOptionsUI(
    val donationTypeList: List<DonationType>,
    val donationHighLightTypeList: List<DonationType>,
    val hasBankAccountList: Boolean
)
