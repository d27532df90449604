/*
 * Fetches a cell's members by cell id from the repository; callers invoke the object like a
 * function.
 */
package cellusecase

import br.com.velrerix.domain.repository.CellManagementRepository

/**
 * The cell's participants and visitors, to mark who came to a meeting.
 */
class GetCellMembersUseCase(private val repository: CellManagementRepository) {
    suspend operator fun invoke(cellId: Long) = repository.getCellMembers(cellId)
}
