package feelingusecase

import br.com.velrerix.domain.repository.FeelingRepository

// Only the Koin use-case modules (app/di2) name this class; nothing injects it.
class SaveFeelingUseCase(private val feelingRepository: FeelingRepository)
