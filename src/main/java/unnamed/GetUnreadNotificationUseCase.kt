package unnamed

/** The use case that reads the unread notifications. */
class GetUnreadNotificationUseCase(val repository: GetUnreadNotificationRepository)
