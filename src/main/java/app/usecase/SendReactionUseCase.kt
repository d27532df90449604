package app.usecase

import pagination.Pagination
import app.contactus.repository.HomeRepository

/**
 * Sends the given pagination to the home repository's update call, nothing added.
 */
class SendReactionUseCase(private val repository: HomeRepository) {
    suspend fun send(pagination: Pagination?) = repository.updateHome(pagination)
}
