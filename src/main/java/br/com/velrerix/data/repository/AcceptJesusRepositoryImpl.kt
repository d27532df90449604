/*
 * Copies the AcceptJesus fields into an AcceptJesusRequest and posts it through LiveService.
 * executeNetworkCall turns any failure into a Result.Error.
 */
package br.com.velrerix.data.repository

import app.contactus.repository.ReportRepository
import app.profile.AcceptJesus
import br.com.velrerix.common.model.Result
import br.com.velrerix.data.network.model.live.AcceptJesusRequest
import br.com.velrerix.data.network.service.LiveService
import br.com.velrerix.data.network.util.executeNetworkCall
import retrofit2.HttpException

/**
 * Sends the accept-Jesus form of a transmission.
 */
class AcceptJesusRepositoryImpl(private val service: LiveService) : ReportRepository {
    override suspend fun sendAcceptJesus(acceptJesus: AcceptJesus): Result<Unit> = executeNetworkCall {
        val response = service.postAcceptJesus(
            AcceptJesusRequest(
                name = acceptJesus.name,
                birthday = acceptJesus.birthday.getIsoDate(),
                cellphone = acceptJesus.cellphone,
                hasWhatsapp = acceptJesus.hasWhatsapp,
                email = acceptJesus.email,
                transmission = acceptJesus.transmission,
            )
        )
        // A non-2xx Response is thrown as HttpException, so executeNetworkCall builds an HTTP
        // Result.Error with the status code and the parsed error body.
        if (response.isSuccessful) Result.Success(Unit) else throw HttpException(response)
    }
}
