package app.contactus.repository;

import kotlin.coroutines.Continuation;

import sharing.ShareContent;

public interface SubmissionRepository {
    /**
     * Suspending call: the continuation receives the result.
     */
    Object submitForm(ShareContent contactFormEntity, Continuation continuation);
}
