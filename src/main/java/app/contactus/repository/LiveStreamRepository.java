package app.contactus.repository;

import kotlinx.coroutines.flow.Flow;

public interface LiveStreamRepository {
    Flow getLiveStream(long liveStreamId);

    /**
     * Each toggle is keyed by the stream id and returns a Flow.
     */
    Flow setLiveStreamEnabled(long liveStreamId, boolean enabled);

    Flow setLiveStreamVisible(long liveStreamId, boolean visible);

    /**
     * Looks up a stream by a string code rather than by id.
     */
    Flow getLiveStreamByCode(String code);

    Flow getLiveStreams();

    Flow getActiveLiveStreams();
}
