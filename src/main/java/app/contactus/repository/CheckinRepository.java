package app.contactus.repository;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface CheckinRepository {
    /**
     * The list arguments carry filter tags and are untyped.
     */
    Flow getCheckinSummary(int eventId, int groupId, String search, List tags, String sessionTag);

    /**
     * id is nullable, so callers may omit it.
     */
    Flow searchCheckins(int page, int size, Long id, List tags);

    Flow getCheckinById(int checkinId);

    /**
     * Both arguments are nullable.
     */
    Flow getCheckinCount(Integer groupId, Integer id);

    Flow getCheckinList(int page, boolean active, Integer status);
}
