package app.contactus.repository;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import app.profile.model.ProfileDocumentRequest;

public interface DocumentRepository {
    /**
     * Member uploads take a member id; uploadDocument does not.
     */
    Object uploadMemberDocument(int memberId, ProfileDocumentRequest documentEntity, Continuation continuation);

    Object uploadDocument(ProfileDocumentRequest profileDocumentRequest, Continuation continuation);

    /**
     * Returns a Flow, while getMemberDocuments suspends.
     */
    Flow getDocuments();

    Object getMemberDocuments(int memberId, Continuation continuation);
}
