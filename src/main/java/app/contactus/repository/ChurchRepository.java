package app.contactus.repository;

import kotlin.coroutines.Continuation;

public interface ChurchRepository {
    /**
     * All three calls are suspending.
     */
    Object getChurchById(int churchId, Continuation continuation);

    Object getChurchList(Continuation continuation);

    Object getChurchSettings(Continuation continuation);
}
