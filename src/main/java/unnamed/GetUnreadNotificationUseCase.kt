package unnamed

/**
 * The unread notifications use case over its repository.
 */
class GetUnreadNotificationUseCase(val repository: GetUnreadNotificationRepository)
