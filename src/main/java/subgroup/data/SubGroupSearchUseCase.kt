/*
 * Searches tertiary groups by name within the session's current subgroup, starting at an offset
 * taken from the pagination.
 */
package subgroup.data

import app.contactus.repository.VisitorRepository
import session.SessionManager
import pagination.Pagination
import pagination.OffsetUtils

class SubGroupSearchUseCase(
    private val repository: VisitorRepository
) {

    suspend fun search(name: String, pagination: Pagination?) = run {
        // Needs a subgroup in the session, because the !! throws when it is null.
        val subgroup = SessionManager.getInstance().subGroup!!

        // A null pagination starts the search at offset 0.
        repository.searchTertiaryGroups(name, subgroup.id.toInt(), pagination?.let(OffsetUtils::nextOffset) ?: 0L)
    }
}
