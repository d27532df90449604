/*
 * Declares Flow lookups of launched features by id or by query.
 */
package app.contactus.repository;

import kotlinx.coroutines.flow.Flow;

public interface MemberRepository {

    Flow getLaunchedFeature(int id);

    Flow getLaunchedFeatures(String query);
}
