package br.com.velrerix.domain.usecase.launched_feature

import app.contactus.repository.NewsRepository

// Only the Koin use-case modules (app/di2) name this class; nothing injects it.
class GetAppNewsUseCase(private val newsRepository: NewsRepository)
