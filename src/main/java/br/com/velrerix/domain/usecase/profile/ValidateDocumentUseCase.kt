package br.com.velrerix.domain.usecase.profile

// Only the Koin use-case modules (app/di2) name this class; nothing injects it.
class ValidateDocumentUseCase
