package feelingusecase

import br.com.velrerix.domain.repository.FeelingRepository
import feeling.history.repository.CalroTroDao

// Only the Koin use-case modules (app/di2) name this class; nothing injects it.
class UpdateFeelingSettingsUseCase(private val feelingRepository: FeelingRepository, private val calroTroDao: CalroTroDao)
