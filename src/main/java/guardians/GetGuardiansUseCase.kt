package guardians

import app.contactus.repository.KidsRepository

// Only the Koin use-case modules (app/di2) name this class; nothing injects it.
class GetGuardiansUseCase(private val kidsRepository: KidsRepository)
