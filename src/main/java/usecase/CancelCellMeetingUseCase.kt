/*
 * A suspending pass-through to the repository's cancelCellMeeting. reasonText may be null when the
 * reason carries no text, and the result is whatever the repository returns.
 */
package usecase

import br.com.velrerix.domain.repository.CellManagementRepository

/**
 * Cancels a meeting with the reason's stable name and, for "other", its text.
 */
class CancelCellMeetingUseCase(private val repository: CellManagementRepository) {
    suspend operator fun invoke(cellMeetingId: Int, reason: String, reasonText: String?) =
        repository.cancelCellMeeting(cellMeetingId, reason, reasonText)
}
