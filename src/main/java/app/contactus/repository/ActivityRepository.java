package app.contactus.repository;

import kotlin.coroutines.Continuation;

import br.com.velrerix.common.model.Result;
import prayer.RequestPrayer;

public interface ActivityRepository {
    /**
     * Suspending call with a single prayer request.
     */
    Object requestPrayer(RequestPrayer requestPrayer, Continuation<? super Result<?>> continuation);
}
