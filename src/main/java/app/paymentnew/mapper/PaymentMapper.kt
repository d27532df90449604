/*
 * Maps a donation type to the payment option the screen lists. It asks PaymentMethodSource which
 * methods the type's options allow and turns that list into one flag per method.
 */
package app.paymentnew.mapper

import app.mapping.EntityMapper
import app.paymentnew.source.PaymentMethodSource
import br.com.velrerix.domain.model.donation.DonationType
import br.com.velrerix.domain.model.paymentnew.PaymentMethod
import hc.DonationPaymentOptionUI
import hc.DonationPaymentOptionsUI

/**
 * A donation type as the payment screen offers it; the label is its name.
 */
class PaymentMapper(private val methods: PaymentMethodSource) : EntityMapper<DonationType, DonationPaymentOptionUI> {
    /**
     * The methods are computed once per type, and the flags below only test membership, so the
     * order of the list does not matter here.
     */
    override fun map(input: DonationType): DonationPaymentOptionUI {
        val offered = methods.methodsOf(input.paymentOptions)
        // The pix warning, installments and recurrence come straight from the type, so the warning
        // passes through even when pix is not offered.
        return DonationPaymentOptionUI(
            input.id,
            input.name,
            input.name,
            DonationPaymentOptionsUI(
                PaymentMethod.BILLET in offered,
                input.paymentOptions.showPixWarning,
                PaymentMethod.CREDIT_CARD in offered,
                PaymentMethod.PIX in offered,
                input.paymentOptions.installments,
                input.isRecurrenceEnabled,
            ),
            input.resourceUri,
            input.currency,
        )
    }
}
