package app.contactus.repository;

import kotlin.coroutines.Continuation;

public interface LocationRepository {
    /**
     * Cities are keyed by a code; countries and states are paged.
     */
    Object getCityList(String code, Continuation continuation);

    Object getCountryList(int page, int size, Continuation continuation);

    Object getStateList(int page, int size, Continuation continuation);
}
