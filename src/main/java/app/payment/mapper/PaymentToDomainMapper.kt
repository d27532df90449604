package app.payment.mapper

import app.mapping.EntityMapper
import app.payment.data.CardData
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
            holder = input.holder,
            month = PaymentExpiryHelper.year(input).toInt(),
            year = PaymentExpiryHelper.month(input).toInt(),
            cvv = input.cvv,
            flag = Flag.valueOf(input.flag.name),
        )
}
