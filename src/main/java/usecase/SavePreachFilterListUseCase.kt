/*
 * Accepts objects of any type; when the list is read back, GetPreachFilterListUseCase keeps only
 * the NavigationRequest ones.
 */
package usecase

import app.contactus.repository.EventSearchRepository

/**
 * Keeps the filters chosen on the preach series search.
 */
class SavePreachFilterListUseCase(private val repository: EventSearchRepository) {
    fun execute(filterList: List<Any>) = repository.saveFilterList(filterList)
}
