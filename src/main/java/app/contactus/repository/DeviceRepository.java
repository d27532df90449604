package app.contactus.repository;

import kotlin.coroutines.Continuation;

public interface DeviceRepository {
    /**
     * Takes no arguments besides the continuation.
     */
    Object registerDevice(Continuation continuation);
}
