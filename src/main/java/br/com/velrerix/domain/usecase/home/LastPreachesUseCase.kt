package br.com.velrerix.domain.usecase.home

import app.contactus.repository.ChurchRepository

class LastPreachesUseCase(
    private val repository: ChurchRepository,
) : EventHighlightedViewModel {
    /**
     * Passes the repository's church list through unchanged.
     */
    override suspend operator fun invoke() =
        repository.getChurchList()
}
