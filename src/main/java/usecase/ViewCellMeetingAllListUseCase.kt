/*
 * Passes only the cell id and page bounds, with no reported, canceled or date filter.
 */
package usecase

import br.com.velrerix.domain.repository.CellManagementRepository

/**
 * Every meeting of the cell, newest first.
 */
class ViewCellMeetingAllListUseCase(private val repository: CellManagementRepository) {
    suspend operator fun invoke(cellId: Long, limit: Int, offset: Int) = repository.getCellMeetings(cellId, limit, offset)
}
