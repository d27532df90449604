/*
 * The flow is cold: nothing is sent until it is collected, and each collection sends the request
 * again.
 */
package br.com.velrerix.data.repository

import app.contactus.repository.ContactRepository
import br.com.velrerix.data.data_sources.contact_support.ContactSupportDataSource
import br.com.velrerix.data.network.model.contact_support.ContactUsRequest
import br.com.velrerix.data.network.util.safeEmit
import br.com.velrerix.domain.model.contact_support.ContactUs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Sends the contact request when the flow is collected and emits the backend's answer.
 */
class ContactUsRepositoryImpl(private val dataSource: ContactSupportDataSource) : ContactRepository {
    override fun sendContactRequest(contactRequest: ContactUs): Flow<Any?> = flow {
        // safeEmit turns an HTTP failure into an IOException that carries the server's error body,
        // and the collector's catch receives it.
        safeEmit { emit(dataSource.sendContactSupport(ContactUsRequest())) }
    }
}
