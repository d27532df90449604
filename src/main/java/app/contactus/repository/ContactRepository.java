/*
 * Declares one Flow-returning call that sends a ContactUs request.
 */
package app.contactus.repository;

import br.com.velrerix.domain.model.contact_support.ContactUs;

import kotlinx.coroutines.flow.Flow;

public interface ContactRepository {

    Flow sendContactRequest(ContactUs contactRequest);
}
