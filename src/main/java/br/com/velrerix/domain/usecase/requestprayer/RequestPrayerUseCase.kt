/*
 * Validates a prayer request form, maps the chosen category index to its key and forwards the
 * request to the activity repository, returning the repository's result.
 */
package br.com.velrerix.domain.usecase.requestprayer

import br.com.velrerix.common.model.Result
import br.com.velrerix.models.Message
import br.com.velrerix.models.MessageError
import prayer.RequestPrayer
import app.contactus.repository.ActivityRepository
import session.SessionManager

class RequestPrayerUseCase(
    private val requestPrayerRepository: ActivityRepository,
) {

    suspend fun requestPrayer(
        name: String,
        email: String,
        phone: String,
        description: String,
        requestTypeIndex: Int?,
        isPublic: Boolean?,
        church: String?,
    ): Result<Any?> {
        // Checks run in order, so an empty description is reported even when no category is
        // selected. A blank but non-empty description passes.
        if (description.isEmpty()) {
            return Result.Error(Result.Error.Type.GENERIC, cause = DescriptionNotFound())
        }

        if (requestTypeIndex == null) {
            return Result.Error(Result.Error.Type.GENERIC, cause = RequestTypeNotFound())
        }

        val account = SessionManager.getInstance().user

        // Index 0 maps to "spiritual" and 7 maps to "other". An index outside 0..7 throws instead
        // of returning an error Result.
        val requestTypeArrays = arrayOf(
            "spiritual",
            "wedding",
            "family",
            "health",
            "job",
            "finantial",
            "ministry",
            "other"
        )

        // With no logged-in user, the user field is null. isPublic is sent as hasWhatsapp, and
        // church is sent as tertiarygroup.
        val requestData = RequestPrayer(
            user = account?.resourceUri,
            name = name,
            email = email,
            cellphone = phone,
            description = description,
            requestType = requestTypeArrays[requestTypeIndex],
            hasWhatsapp = isPublic,
            tertiarygroup = church
        )

        return requestPrayerRepository.requestPrayer(requestData)
    }

    class DescriptionNotFound : Message(message = MessageError("Nenhuma descrição fornecida."))
    class RequestTypeNotFound : Message(message = MessageError("Nenhuma categoria de pedido selecionada."))
}
