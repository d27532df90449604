package cell

import br.com.velrerix.domain.repository.CellManagementRepository

// Only the Koin use-case modules (app/di2) name this class; nothing injects it.
class CellManagementUseCase(private val cellManagementRepository: CellManagementRepository)
