/*
 * A suspending forward of the meeting id, realName and the member's membership id to
 * addExistingMember, which returns the repository's result.
 */
package w9

import br.com.velrerix.domain.repository.CellManagementRepository

/**
 * Puts a church member found by the search on the meeting as participant or visitor (realName).
 */
class AddExistingMemberToCellUseCase(private val repository: CellManagementRepository) {
    suspend fun execute(cellMeetingId: Int, realName: String, cellMemberMembershipId: Long) =
        repository.addExistingMember(cellMeetingId, realName, cellMemberMembershipId)
}
