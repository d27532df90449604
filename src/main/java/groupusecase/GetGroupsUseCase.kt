package groupusecase

import app.contactus.repository.SmallGroupRepository

// Only the Koin use-case modules (app/di2) name this class; nothing injects it.
class GetGroupsUseCase(private val smallGroupRepository: SmallGroupRepository)
