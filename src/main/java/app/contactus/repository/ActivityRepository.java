package app.contactus.repository;

import kotlin.coroutines.Continuation;

import activity.ActivityLog;

public interface ActivityRepository {
    /**
     * Suspending call with a single log entity.
     */
    Object logActivity(ActivityLog activityLogEntity, Continuation continuation);
}
