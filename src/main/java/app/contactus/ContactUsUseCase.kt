/*
 * Passes a ContactUs request to ContactRepository.sendContactRequest and returns that call's
 * result unchanged.
 */
package app.contactus

import app.contactus.repository.ContactRepository
import br.com.velrerix.domain.model.contact_support.ContactUs

class ContactUsUseCase(private val repository: ContactRepository) {
    fun send(contactUs: ContactUs) = repository.sendContactRequest(contactUs)
}
