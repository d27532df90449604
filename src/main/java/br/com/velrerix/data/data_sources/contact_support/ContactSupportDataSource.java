/*
 * Sends a contact-us request as a suspend function; the raw Continuation leaves the result type
 * unspecified.
 */
package br.com.velrerix.data.data_sources.contact_support;

import br.com.velrerix.data.network.model.contact_support.ContactUsRequest;

import kotlin.coroutines.Continuation;

public interface ContactSupportDataSource {
   Object sendContactSupport(ContactUsRequest contactUsRequest,
                             Continuation $completion);
}
