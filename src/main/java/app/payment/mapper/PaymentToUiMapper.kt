/*
 * Converts domain card data back into the payment UI model. The month and year are joined into one
 * expiry string, and the brand enum is matched to FlagUI by constant name; map only delegates to
 * toUiModel.
 */
package app.payment.mapper

import app.mapping.EntityMapper
import payment.CardData
import app.payment.ui.PaymentUiModel
import br.com.velrerix.presentation.payment.FlagUI

class PaymentToUiMapper : EntityMapper<CardData, PaymentUiModel> {
    override fun map(input: CardData): PaymentUiModel {
        return toUiModel(input)
    }

    fun toUiModel(input: CardData): PaymentUiModel =
        PaymentUiModel(
            id = input.id,
            number = input.number,
            holder = input.holderName,
            expiry =
                String.format(
                    "%02d/%02d",
                    input.expirationMonth,
                    input.expirationYear,
                ),
            cvv = input.cvv,
            flag = FlagUI.valueOf(input.brand.name),
        )
}
