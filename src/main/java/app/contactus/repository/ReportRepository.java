package app.contactus.repository;

import kotlin.coroutines.Continuation;

import app.profile.AcceptJesus;
import br.com.velrerix.common.model.Result;
import kotlin.Unit;

public interface ReportRepository {
    /**
     * Suspending call that sends the given accept-Jesus form.
     */
    Object sendAcceptJesus(AcceptJesus acceptJesus, Continuation<? super Result<Unit>> continuation);
}
