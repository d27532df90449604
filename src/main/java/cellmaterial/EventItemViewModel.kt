/*
 * Fetches one cell material by handing its resource URI straight to the repository and returning
 * its result.
 */
package cellmaterial

import br.com.velrerix.domain.repository.CellManagementRepository

/**
 * Views one cell material, read from its resource URI.
 */
class EventItemViewModel(private val repository: CellManagementRepository) {
    suspend fun execute(materialResourceUri: String) = repository.getCellMaterial(materialResourceUri)
}
