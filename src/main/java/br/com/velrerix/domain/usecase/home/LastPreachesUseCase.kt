package br.com.velrerix.domain.usecase.home

import app.contactus.repository.ChurchRepository

class LastPreachesUseCase(
    private val repository: ChurchRepository,
) : EventHighlightedViewModel {
    /**
     * Passes the repository's starter home through unchanged.
     */
    override suspend operator fun invoke() =
        repository.getStarterHome()
}
