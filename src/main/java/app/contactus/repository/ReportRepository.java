package app.contactus.repository;

import kotlin.coroutines.Continuation;

import acceptjesus.AcceptJesus;

public interface ReportRepository {
    /**
     * Suspending call that creates a report from the given entity.
     */
    Object createReport(AcceptJesus reportEntity, Continuation continuation);
}
