package course

import app.contactus.repository.MinistryRepository

// Only the Koin use-case modules (app/di2) name this class; nothing injects it.
class CourseUseCase(private val ministryRepository: MinistryRepository)
