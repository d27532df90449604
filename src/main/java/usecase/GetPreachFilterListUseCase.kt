/*
 * filterIsInstance keeps only the NavigationRequest entries. Anything else saved through
 * SavePreachFilterListUseCase's List<Any> is dropped without notice.
 */
package usecase

import app.contactus.repository.EventSearchRepository
import filter.NavigationRequest

/**
 * The filters last chosen on the preach series search.
 */
class GetPreachFilterListUseCase(private val repository: EventSearchRepository) {
    fun execute(): List<NavigationRequest> = repository.filterList.filterIsInstance<NavigationRequest>()
}
