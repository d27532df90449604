package app.contactus.repository;

import kotlin.coroutines.Continuation;

public interface LocationRepository {
    /**
     * The address is keyed by a CEP; countries and states are paged.
     */
    Object getAddressFromCep(String cep, Continuation continuation);

    Object getCountryList(int limit, int offset, Continuation continuation);

    Object getStateList(int limit, int offset, Continuation continuation);
}
