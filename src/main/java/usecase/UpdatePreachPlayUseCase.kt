/*
 * Suspends on postPreachPlay and casts its result to Result<Unit>, so callers see only success or
 * failure, with no body.
 */
package usecase

import app.contactus.repository.EventSearchRepository
import br.com.velrerix.common.model.Result
import preach.PreachPlay

/**
 * Reports how far the user got in a preach's medium.
 */
class UpdatePreachPlayUseCase(private val repository: EventSearchRepository) {
    @Suppress("UNCHECKED_CAST")
    suspend fun execute(preachId: Int, preachPlay: PreachPlay) = repository.postPreachPlay(preachId, preachPlay) as Result<Unit>
}
