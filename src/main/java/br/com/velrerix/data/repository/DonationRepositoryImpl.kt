/*
 * Every call goes through bodyOrThrow, which turns a failed Response into an HttpException.
 * executeNetworkCall then turns that into a Result.Error with the status code and error body.
 */
package br.com.velrerix.data.repository

import app.contactus.repository.ProfileRepository
import app.mapping.EntityMapper
import app.mapping.ListMapper
import br.com.velrerix.common.model.Result
import br.com.velrerix.data.network.model.donation.DonationResponse
import br.com.velrerix.data.network.model.donation.DonationTypeResponse
import br.com.velrerix.data.network.service.DonationService
import br.com.velrerix.data.network.util.executeNetworkCall
import br.com.velrerix.domain.model.donation.DonationType
import br.com.velrerix.domain.model.paymentnew.PaymentStatus
import navigation.NavigationRequest
import retrofit2.HttpException
import retrofit2.Response

/**
 * The church's donation types, and a donation sent with the status of its payment.
 */
class DonationRepositoryImpl(
    private val service: DonationService,
    private val donationTypesMapper: ListMapper<DonationTypeResponse, DonationType>,
    private val donationAmountMapper: EntityMapper<*, *>,
    private val donationPaymentMapper: EntityMapper<DonationResponse, PaymentStatus>,
) : ProfileRepository {
    override suspend fun getDonationTypes(): Result<List<DonationType>> = executeNetworkCall {
        // A null objects list in the answer counts as empty, so the result is Success(emptyList())
        // rather than an error.
        Result.Success(donationTypesMapper.map(service.getDonationTypes().bodyOrThrow().objects.orEmpty()))
    }

    override suspend fun donate(request: NavigationRequest): Result<PaymentStatus> = executeNetworkCall {
        // The request goes to the service as given, and the payment answer is mapped to a
        // PaymentStatus.
        Result.Success(donationPaymentMapper.map(service.donate(request).bodyOrThrow()))
    }

    private fun <T> Response<T>.bodyOrThrow(): T {
        if (!isSuccessful) throw HttpException(this)
        // A successful response with an empty body throws NullPointerException here, which
        // executeNetworkCall reports as a GENERIC error.
        return body()!!
    }
}
