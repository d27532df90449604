package app.contactus.repository;

import java.util.List;

import app.domain.live.LiveReaction;
import app.domain.live.LiveReactionSummaryPage;
import br.com.velrerix.common.model.Result;

import kotlin.coroutines.Continuation;

public interface MinistryRepository {
    Object getMinistry(long ministryId, Continuation<? super Result<LiveReactionSummaryPage>> continuation);

    /**
     * Sends a transmission's reactions; the reply holds its new counts.
     */
    Object updateMinistryMembers(long ministryId, List<LiveReaction> userIds, Continuation<? super Result<LiveReactionSummaryPage>> continuation);
}
