package i8

import br.com.velrerix.common.model.Result
import br.com.velrerix.data.network.service.VelreRixApi
import br.com.velrerix.data.network.util.executeNetworkCall
import br.com.velrerix.domain.model.currency.Money
import br.com.velrerix.domain.model.donation.DonationType
import br.com.velrerix.domain.model.payment.PaymentOptions
import retrofit2.HttpException
import retrofit2.awaitResponse

/**
 * The church's donation types, as the donation screens offer them.
 */
class DonationFacade(private val api: VelreRixApi) {

    suspend fun loadOptions(): Result<List<DonationType>> = executeNetworkCall {
        val response = api.getDonationTypes().awaitResponse()
        if (!response.isSuccessful) throw HttpException(response)
        Result.Success(response.body()?.objects.orEmpty().map {
            val options = it.paymentOptions
            DonationType(
                it.id,
                it.name.orEmpty(),
                it.image,
                it.isHighlighted ?: false,
                it.acceptRecurrence ?: false,
                PaymentOptions(
                    options?.billet ?: false,
                    options?.showPixWarning ?: false,
                    options?.creditCard ?: false,
                    options?.pix ?: false,
                    options?.installments ?: 1,
                ),
                it.resourceUri,
                Money.currencyOf(it.currency),
            )
        })
    }
}
