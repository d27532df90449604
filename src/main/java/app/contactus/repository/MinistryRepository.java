/*
 * Declares suspending live-reaction calls keyed by a transmission id; both deliver a Result
 * holding a LiveReactionSummaryPage.
 */
package app.contactus.repository;

import java.util.List;

import app.domain.live.LiveReaction;
import app.domain.live.LiveReactionSummaryPage;
import br.com.velrerix.common.model.Result;

import kotlin.coroutines.Continuation;

public interface MinistryRepository {
    /**
     * Reads the current reaction summary without sending any reactions.
     */
    Object getLiveReactions(long transmissionId, Continuation<? super Result<LiveReactionSummaryPage>> continuation);

    /**
     * Sends a transmission's reactions; the reply holds its new counts.
     */
    Object postLiveReactions(long transmissionId, List<LiveReaction> reactions, Continuation<? super Result<LiveReactionSummaryPage>> continuation);
}
