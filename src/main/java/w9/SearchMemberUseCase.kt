/*
 * Blank search text becomes null before the call, so whitespace is never sent as the search field.
 * Paging is given by first and offset.
 */
package w9

import br.com.velrerix.domain.repository.CellManagementRepository

/**
 * Finds church members to put on a meeting; first is the page size.
 */
class SearchMemberUseCase(private val repository: CellManagementRepository) {
    /**
     * takeIf turns both an empty string and spaces into null.
     */
    suspend fun execute(field: String?, first: Long, offset: Long, churchId: Int) =
        repository.searchMembers(field?.takeIf { it.isNotBlank() }, first, offset, churchId)
}
