/*
 * Declares profile document calls: a suspending create, update and per-member lookup, plus an
 * untyped Flow from getProfileFlows.
 */
package app.contactus.repository;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import app.profile.model.ProfileDocumentRequest;

public interface DocumentRepository {
    /**
     * An update takes the document's id; createDocument does not.
     */
    Object updateDocument(int documentId, ProfileDocumentRequest profileDocumentRequest, Continuation continuation);

    Object createDocument(ProfileDocumentRequest profileDocumentRequest, Continuation continuation);

    Flow getProfileFlows();

    /**
     * Keyed by the member's int id.
     */
    Object getMemberDocuments(int memberId, Continuation continuation);
}
