package donation

import app.contactus.repository.SubmissionRepository

// Only the Koin use-case modules (app/di2) name this class; nothing injects it.
class GetPaymentMethodsUseCase(private val submissionRepository: SubmissionRepository)
