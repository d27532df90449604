package app.payment.mapper

import app.mapping.EntityMapper
import app.payment.data.CardData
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
            holder = input.holder,
            expiry =
                String.format(
                    "%02d/%02d",
                    input.month,
                    input.year,
                ),
            cvv = input.cvv,
            flag = FlagUI.valueOf(input.flag.name),
        )
}
