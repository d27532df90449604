package notification

import app.contactus.repository.NotificationRepository

// Only the Koin use-case modules (app/di2) name this class; nothing injects it.
class NotificationRepositoryUseCase(private val notificationRepository: NotificationRepository)
