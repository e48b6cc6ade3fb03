/*
 * Holds one notification setting: its title, description, checked flag and NotificationCategory.
 */
package unnamed

data class NotificationSetting(
    val title: String,
    val checked: Boolean,
    val description: String,
    val notificationType: NotificationCategory
)
