package app.contactus.repository;

import kotlinx.coroutines.flow.Flow;

public interface MemberRepository {

    /**
     * Both lookups return Flows.
     */
    Flow getMemberDetails(int memberId);

    Flow searchMembers(String query);
}
