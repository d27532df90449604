/*
 * Declares one suspending share call whose Result carries a ShareContent back.
 */
package app.contactus.repository;

import br.com.velrerix.common.model.Result;
import kotlin.coroutines.Continuation;

import sharing.ShareContent;

public interface SubmissionRepository {
    Object share(ShareContent shareContent, Continuation<? super Result<ShareContent>> continuation);
}
