/*
 * Forwards the preach id alone to getPreachDetail, with no paging or filters, and casts the flow
 * it returns to Flow<Preach>.
 */
package usecase

import app.contactus.repository.EventSearchRepository
import br.com.velrerix.domain.model.preach.Preach
import kotlinx.coroutines.flow.Flow

/**
 * One preach with the user's progress in each medium (GET v1/velrerix_preach/{id}/).
 */
class NotificationCategoryUseCase(private val repository: EventSearchRepository) {
    @Suppress("UNCHECKED_CAST")
    fun execute(preachId: Int) = repository.getPreachDetail(preachId) as Flow<Preach>
}
