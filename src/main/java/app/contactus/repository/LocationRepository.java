package app.contactus.repository;

import app.location.Country;
import br.com.velrerix.common.model.Result;
import java.util.List;
import kotlin.coroutines.Continuation;

public interface LocationRepository {
    /**
     * Cities are keyed by a code; countries and states are paged.
     */
    Object getCityList(String code, Continuation continuation);

    Object getCountryList(int page, int size, Continuation<? super Result<List<Country>>> continuation);

    Object getStateList(int page, int size, Continuation continuation);
}
