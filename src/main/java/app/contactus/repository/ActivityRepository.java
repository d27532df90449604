package app.contactus.repository;

import kotlin.coroutines.Continuation;

import br.com.velrerix.common.model.Result;
import prayer.RequestPrayer;

public interface ActivityRepository {
    /**
     * Suspending call with a single log entity.
     */
    Object logActivity(RequestPrayer activityLogEntity, Continuation<? super Result<?>> continuation);
}
