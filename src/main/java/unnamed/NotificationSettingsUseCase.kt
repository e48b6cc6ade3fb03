package unnamed

/**
 * The notification settings use case over its repository.
 */
class NotificationSettingsUseCase(val repository: NotificationSettingsRepository)
