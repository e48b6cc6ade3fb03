/*
 * Holds the notification tabs as one list of untyped, nullable items.
 */
package unnamed

data class NotificationTabState(
    val notificationTabs: List<Any?>,
)
