package br.com.velrerix.domain.usecase.profile

import app.contactus.repository.DocumentRepository

// Only the Koin use-case modules (app/di2) name this class; nothing injects it.
class GetDocumentFilesUseCase(private val documentRepository: DocumentRepository)
