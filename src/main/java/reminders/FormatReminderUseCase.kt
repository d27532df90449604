package reminders

import formatting.ReminderFormatter

// Only the Koin use-case modules (app/di2) name this class; nothing injects it.
class FormatReminderUseCase(private val reminderFormatter: ReminderFormatter)
