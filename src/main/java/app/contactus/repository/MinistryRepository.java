package app.contactus.repository;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface MinistryRepository {
    Object getMinistry(long ministryId, Continuation continuation);

    /**
     * Replaces the member list using untyped user ids.
     */
    Object updateMinistryMembers(long ministryId, List userIds, Continuation continuation);
}
