package app.payment.mapper

import app.mapping.EntityMapper
import payment.CardData
import app.payment.ui.PaymentExpiryHelper
import app.payment.ui.PaymentUiModel
import br.com.velrerix.domain.model.payment.Flag

class PaymentToDomainMapper : EntityMapper<PaymentUiModel, CardData> {
    override fun map(input: PaymentUiModel): CardData {
        return toDomainModel(input)
    }

    fun toDomainModel(input: PaymentUiModel): CardData =
        CardData(
            id = input.id,
            number = input.number,
            holderName = input.holder,
            expirationMonth = PaymentExpiryHelper.month(input).toInt(),
            expirationYear = PaymentExpiryHelper.year(input).toInt(),
            cvv = input.cvv,
            brand = Flag.valueOf(input.flag.name),
        )
}
