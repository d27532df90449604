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
    override suspend fun createReport(reportEntity: AcceptJesus): Result<Unit> = executeNetworkCall {
        val response = service.postAcceptJesus(
            AcceptJesusRequest(
                name = reportEntity.name,
                birthday = reportEntity.birthday.getIsoDate(),
                cellphone = reportEntity.cellphone,
                hasWhatsapp = reportEntity.hasWhatsapp,
                email = reportEntity.email,
                transmission = reportEntity.transmission,
            )
        )
        if (response.isSuccessful) Result.Success(Unit) else throw HttpException(response)
    }
}
