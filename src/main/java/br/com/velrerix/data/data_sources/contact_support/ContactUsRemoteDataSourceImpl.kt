/*
 * Posts a contact request through ContactUsService and reports failure by status.
 */
package br.com.velrerix.data.data_sources.contact_support

import br.com.velrerix.data.network.model.contact_support.ContactUsRequest
import br.com.velrerix.data.network.service.ContactUsService
import retrofit2.HttpException

/**
 * Sends the member's message to the church's support; a refused call is thrown as HttpException.
 */
class ContactUsRemoteDataSourceImpl(private val service: ContactUsService) : ContactSupportDataSource {
    override suspend fun sendContactSupport(contactUsRequest: ContactUsRequest): Any? =
        service.sendContactSupport(contactUsRequest).let { response ->
            if (!response.isSuccessful) throw HttpException(response)
            // The body is returned as is, so a 2xx answer with an empty body yields null instead
            // of failing, unlike the other data sources here.
            response.body()
        }
}
