package eventusecase

// Only the Koin use-case modules (app/di2) name this class; nothing injects it.
class ValidateEventFormUseCase
