package app.contactus.repository;

import kotlin.coroutines.Continuation;

public interface PasswordRepository {

    /**
     * Suspending call; the code is passed as given.
     */
    Object getSubgroupByCode(String code, Continuation continuation);
}
