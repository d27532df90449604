/*
 * Forwards a meeting report to the repository unchanged: the meeting id as an Int, present
 * participants and visitors as lists of Long ids, and optional notes and offering text.
 */
package cellusecase

import br.com.velrerix.domain.repository.CellManagementRepository

/**
 * Sends a meeting's report: the memberships present, the notes and the offering.
 */
class ReportCellMeetingUseCase(private val repository: CellManagementRepository) {
    suspend operator fun invoke(
        cellMeetingId: Int,
        participants: List<Long>,
        visitors: List<Long>,
        observation: String?,
        offering: String?,
    ) = repository.reportCellMeeting(cellMeetingId, participants, visitors, observation, offering)
}
