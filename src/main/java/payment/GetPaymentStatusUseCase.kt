package payment

import app.contactus.repository.MembershipRepository

// Only the Koin use-case modules (app/di2) name this class; nothing injects it.
class GetPaymentStatusUseCase(private val membershipRepository: MembershipRepository)
