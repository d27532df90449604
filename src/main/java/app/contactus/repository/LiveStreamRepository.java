package app.contactus.repository;

import kotlinx.coroutines.flow.Flow;

public interface LiveStreamRepository {
    Flow getJourneyTrailDetail(long trailId);

    /**
     * Each toggle is keyed by an id (of the step connection, of the trail) and returns a Flow.
     */
    Flow completeJourneyStep(long stepConnectionsId, boolean isCompleted);

    Flow abandonJourneyTrail(long trailId, boolean abandonTrail);

    /**
     * Starts a trail named by its link identification, a string rather than an id.
     */
    Flow startJourneyTrail(String trail);

    Flow getMyJourneyTrails();

    Flow getAvailableJourneyTrails();
}
