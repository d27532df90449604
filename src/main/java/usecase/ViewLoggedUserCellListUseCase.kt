/*
 * A suspending call to getLoggedUserCells with no arguments, which returns the repository's result
 * as it is.
 */
package usecase

import br.com.velrerix.domain.repository.CellManagementRepository

/**
 * The cells the signed-in member leads.
 */
class ViewLoggedUserCellListUseCase(private val repository: CellManagementRepository) {
    suspend fun execute() = repository.getLoggedUserCells()
}
