package br.com.velrerix.domain.usecase.profile

import app.contactus.repository.DocumentRepository

class ProfileFlowUseCase(private val profileFlowRepository: DocumentRepository) {

    /**
     * The repository's stream is returned as is.
     */
    fun observeProfile() = profileFlowRepository.getDocuments()
}
