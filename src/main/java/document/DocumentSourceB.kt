package document

import app.contactus.repository.DocumentRepository

// Only the Koin use-case modules (app/di2) name this class; nothing injects it.
class DocumentSourceB(private val documentRepository: DocumentRepository)
