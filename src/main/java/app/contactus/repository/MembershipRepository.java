/*
 * Declares Flow lookups of membership types and of one membership's details.
 */
package app.contactus.repository;

import kotlinx.coroutines.flow.Flow;

public interface MembershipRepository {

    Flow getMembershipTypes();

    Flow getMembershipDetails(long membershipId);
}
