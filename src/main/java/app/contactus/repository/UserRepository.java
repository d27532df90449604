/*
 * Declares suspending member profile calls, plus a contestation send whose Result carries a
 * Message.
 */
package app.contactus.repository;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

import br.com.velrerix.common.model.Result;
import model.Contestation;
import model.Message;

public interface UserRepository {
    /**
     * fields is a String-keyed map of values applied to the member named by its resource URI.
     */
    Object updateMemberProfile(String memberResourceUri, HashMap<String, Object> fields, Continuation continuation);

    Object sendContestation(Contestation contestation, Continuation<? super Result<Message>> continuation);

    Object getMemberProfile(String urlIdentifier, Continuation continuation);
}
