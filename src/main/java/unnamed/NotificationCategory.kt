package unnamed

/**
 * The ways a user can be told of bookings, messages and offers, each switched on or off in the
 * notification settings.
 */
enum class NotificationCategory {
    EMAIL,
    SMS,
    PUSH
}
