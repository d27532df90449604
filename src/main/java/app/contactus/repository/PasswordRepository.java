package app.contactus.repository;

import kotlin.coroutines.Continuation;

public interface PasswordRepository {

    /**
     * Suspending call; the email is passed as given.
     */
    Object requestPasswordReset(String email, Continuation continuation);
}
