/*
 * Pages through a cell's materials whose end is before today, sending the repository an end__lt
 * filter with today's ISO date, read anew on each call.
 */
package cellmaterial

import br.com.velrerix.domain.repository.CellManagementRepository
import java.time.LocalDate

/**
 * The cell's past materials (ended before today), newest first, a page at a time.
 */
class ViewCellMaterialPreviousListUseCase(private val repository: CellManagementRepository) {
    suspend fun execute(cellId: Long, offset: Long = 0) =
        repository.getCellMaterials(cellId, mapOf("end__lt" to LocalDate.now().toString()), offset)
}
