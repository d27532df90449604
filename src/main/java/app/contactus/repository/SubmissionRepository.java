package app.contactus.repository;

import br.com.velrerix.common.model.Result;
import kotlin.coroutines.Continuation;

import sharing.ShareContent;

public interface SubmissionRepository {
    /**
     * Suspending call: the continuation receives the result.
     */
    Object submitForm(ShareContent contactFormEntity, Continuation<? super Result<ShareContent>> continuation);
}
