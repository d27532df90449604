package app.contactus.repository;

import kotlin.coroutines.Continuation;

import app.profile.AcceptJesus;
import br.com.velrerix.common.model.Result;
import kotlin.Unit;

public interface ReportRepository {
    /**
     * Suspending call that creates a report from the given entity.
     */
    Object createReport(AcceptJesus reportEntity, Continuation<? super Result<Unit>> continuation);
}
