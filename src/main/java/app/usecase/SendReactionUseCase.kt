package app.usecase

import pagination.Pagination
import app.contactus.repository.HomeRepository

/**
 * Sends the given pagination to the repository's transmissions call, nothing added.
 */
class SendReactionUseCase(private val repository: HomeRepository) {
    suspend fun send(pagination: Pagination?) = repository.getTransmissions(pagination)
}
