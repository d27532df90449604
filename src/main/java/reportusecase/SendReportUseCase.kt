package reportusecase

import app.contactus.repository.ReportRepository

// Only the Koin use-case modules (app/di2) name this class; nothing injects it.
class SendReportUseCase(private val reportRepository: ReportRepository)
