/*
 * Pages through a cell's materials whose start is after today, sending the repository a start__gt
 * filter with today's ISO date, read anew on each call.
 */
package cellmaterial

import br.com.velrerix.domain.repository.CellManagementRepository
import java.time.LocalDate

/**
 * The cell's materials still to come (starting after today), newest first, a page at a time.
 */
class ViewCellMaterialNextListUseCase(private val repository: CellManagementRepository) {
    suspend fun execute(cellId: Long, offset: Long = 0) =
        repository.getCellMaterials(cellId, mapOf("start__gt" to LocalDate.now().toString()), offset)
}
