/*
 * Makes the same request as the full list, with isReported set to true; the canceled and date
 * filters are left out.
 */
package usecase

import br.com.velrerix.domain.repository.CellManagementRepository

/**
 * The meetings already reported.
 */
class ViewCellMeetingFilledListUseCase(private val repository: CellManagementRepository) {
    suspend operator fun invoke(cellId: Long, limit: Int, offset: Int) =
        repository.getCellMeetings(cellId, limit, offset, isReported = true)
}
