/*
 * Fetches the repository's pro home with the configured count, which must print as a decimal
 * integer.
 */
package br.com.velrerix.domain.usecase.home

import app.contactus.repository.ChurchRepository

class LastPreachesByCountUseCase(
    private val repository: ChurchRepository,
    private val totalLastPreaches: Any,
) : EventHighlightedViewModel {
    override suspend fun invoke() =
        repository.getProHome(totalLastPreaches.toString().toInt())
}
