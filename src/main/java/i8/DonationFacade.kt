/*
 * Talks to VelreRixApi for donations. loadOptions fetches the donation types and maps them through
 * DonationMapper. The three donate entry points all post the same request through donate. Each
 * call runs inside executeNetworkCall, and a response that is not successful is raised there as an
 * HttpException. donate flattens the payment request into a map of body fields and turns the reply
 * into a DonationResult.
 */
package i8

import br.com.velrerix.common.model.Result
import br.com.velrerix.data.network.service.VelreRixApi
import br.com.velrerix.data.network.util.executeNetworkCall
import br.com.velrerix.domain.model.donation.DonationType
import donation.DonationMapper
import donation.DonationRequest
import payment.PaymentMethodMapper
import retrofit2.HttpException
import retrofit2.awaitResponse

/**
 * The church's donation types, as the donation screens offer them.
 */
class DonationFacade(private val api: VelreRixApi) {
    /**
     * Built here with its own PaymentMethodMapper instead of being injected.
     */
    private val mapper = DonationMapper(PaymentMethodMapper())

    suspend fun loadOptions(): Result<List<DonationType>> = executeNetworkCall {
        val response = api.getDonationTypes().awaitResponse()
        if (!response.isSuccessful) throw HttpException(response)
        // A missing body or missing objects list yields an empty list, not an error.
        Result.Success(response.body()?.objects.orEmpty().map(mapper::map))
    }

    /**
     * The three methods differ only by name. The payment method travels inside
     * request.paymentRequest as "method".
     */
    suspend fun donateWithBillet(request: DonationRequest) = donate(request)

    suspend fun donateWithCreditCard(request: DonationRequest) = donate(request)

    suspend fun donateWithPix(request: DonationRequest) = donate(request)

    /** Records the donation; the payment service answers later, so it stays unpaid until then. */
    private suspend fun donate(request: DonationRequest): Result<DonationResult> = executeNetworkCall {
        val payment = request.paymentRequest
        // Null entries are dropped, so absent fields are left out of the body. Only the card's
        // last four characters are sent: for a 16-digit number only digits 13 to 16 go out, and a
        // shorter string goes out whole.
        val body = mapOf<String, Any?>(
            "donation_type" to request.donationTypeResourceUri,
            "method" to payment.method,
            "value" to payment.amount.amount,
            "currency" to payment.amount.currency.name,
            "cpf" to payment.cpf,
            "card_holder" to payment.holderName,
            "card_last_digits" to payment.cardNumber?.takeLast(4),
            "installments" to payment.installments,
            "recurrent" to payment.recurrent,
            "recurrence_day" to payment.recurrenceDay,
            "captcha" to payment.captchaToken,
        ).filterValues { it != null } as Map<String, Any>
        val response = api.postDonation(body).awaitResponse()
        if (!response.isSuccessful) throw HttpException(response)
        // A successful response must carry a body; otherwise the !! throws here.
        val donation = response.body()!!
        // billet is set only when digits are present, and pix only when pixKey is. The card number
        // falls back to the last four characters the member entered.
        Result.Success(
            DonationResult(
                donation.id,
                DonationBillet(donation.digits, donation.billetUrl).takeIf { donation.digits != null },
                DonationPix(donation.pixKey).takeIf { donation.pixKey != null },
                donation.cardNumber ?: payment.cardNumber?.takeLast(4),
            ),
        )
    }
}

/** What a donation gave: its notification, and the slip, the Pix code or the card it is paid with. */
data class DonationResult(val notificationId: Int?, val billet: DonationBillet?, val pix: DonationPix?, val creditCardNumber: String?)

/**
 * barcode holds the response's digits, and url its billetUrl.
 */
data class DonationBillet(val barcode: String?, val url: String?)

/**
 * code holds the response's pixKey.
 */
data class DonationPix(val code: String?)
